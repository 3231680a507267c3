/*
 * Runs one editing command chosen by the TextAction it was built with, routing that constant's
 * ordinal to one of the injected Action objects or to the shared Callback with a fixed index.
 * Every branch but ordinal 10 only delegates. Ordinal 10 reads lastCrash from the settings state
 * and encodes each span style of that text into a Base64 Parcel annotation. It then puts the
 * result on the system clipboard as plain-text clip data and fires notifyCopied. Each completed
 * call returns Unit.
 */
package app.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

public final class ActionDispatcher implements Action {
    /**
     * invoke() picks its branch by ordinal alone, so inserting or reordering TextAction constants
     * shifts which action each branch runs.
     */
    public final TextAction action;
    public final Action copyAction;
    public final Action cutAction;
    public final Action deleteAction;
    public final Action moveCursorToEnd;
    public final Action moveCursorToStart;
    public final Action notifyCopied;
    public final Action pasteAction;
    public final Action redoAction;
    public final Action selectAllAction;
    public final Action selectLine;
    public final Action selectWord;
    public final Action undoAction;
    /**
     * Shared by ordinals 2, 3 and 4, which invoke it with 0, 1 and 2 in that order.
     */
    public final Callback callback;
    /**
     * Read only by ordinal 10, which casts it to ClipboardService; any other ClipboardHolder makes
     * that branch fail with ClassCastException.
     */
    public final ClipboardHolder clipboard;
    public final SettingsUiState settings;

    /**
     * Parameters are positional and do not follow field order: action4 is select-all, action5
     * undo, action6 redo, action7 delete, action8 paste, action9 and action10 cursor to start and
     * end, action11 and action12 select word and line, and action13 the copy notification, so
     * callers must keep this sequence.
     */
    public ActionDispatcher(TextAction action, Action action2, Action action3, Action action4, Action action5, Action action6, Action action7, Callback callback, Action action8, SettingsUiState settingsUiState, Action action9, Action action10, Action action11, Action action12, ClipboardHolder clipboardHolder, Action action13) {
        this.action = action;
        this.copyAction = action2;
        this.cutAction = action3;
        this.selectAllAction = action4;
        this.undoAction = action5;
        this.redoAction = action6;
        this.deleteAction = action7;
        this.callback = callback;
        this.pasteAction = action8;
        this.settings = settingsUiState;
        this.moveCursorToStart = action9;
        this.moveCursorToEnd = action10;
        this.selectWord = action11;
        this.selectLine = action12;
        this.clipboard = clipboardHolder;
        this.notifyCopied = action13;
    }

    @Override // app.core.Action
    public final Object invoke() {
        // Ordinals 0 through 14 each have a branch; any other ordinal reaches the default and
        // throws UnexpectedBranchException instead of returning Unit.
        switch (this.action.ordinal()) {
            case 0:
                this.copyAction.invoke();
                break;
            case 1:
                this.cutAction.invoke();
                break;
            case 2:
                this.callback.invoke(0);
                break;
            case 3:
                this.callback.invoke(1);
                break;
            case 4:
                this.callback.invoke(2);
                break;
            case 5:
                this.selectAllAction.invoke();
                break;
            case 6:
                this.undoAction.invoke();
                break;
            case 7:
                this.redoAction.invoke();
                break;
            case 8:
                this.deleteAction.invoke();
                break;
            case 9:
                this.pasteAction.invoke();
                break;
            case 10:
                // With a null lastCrash the branch does nothing: no clip is set and notifyCopied
                // is not called.
                String str = this.settings.lastCrash;
                CharSequence sequence = str;
                if (sequence != null) {
                    StyledText styledText = new StyledText(str);
                    ClipboardManager clipboardManager = ((ClipboardService) this.clipboard).clipboardManager;
                    List list = EmptyLists.EMPTY;
                    ArrayList spans = styledText.spanStyles;
                    // A null span list counts as empty. With no spans, sequence stays the raw
                    // String, no Parcel is obtained and the plain text is copied as is.
                    if (!(spans == null ? list : spans).isEmpty()) {
                        SpannableString spannable = new SpannableString(sequence);
                        ParcelWriter parcelWriter = new ParcelWriter(0);
                        // The writer starts with a Parcel so that the first recycle in the loop
                        // has one to release.
                        parcelWriter.parcel = Parcel.obtain();
                        if (spans != null) {
                            list = spans;
                        }
                        int size = list.size();
                        int i = 0;
                        while (i < size) {
                            StyleRange range = (StyleRange) list.get(i);
                            SpanAttributes spanAttributes = (SpanAttributes) range.item;
                            int i2 = range.start;
                            int i3 = range.end;
                            // Recycling and taking a fresh Parcel for each span keeps each
                            // annotation to that span's own fields; without it, every later
                            // marshall would also carry the earlier spans' bytes.
                            parcelWriter.parcel.recycle();
                            parcelWriter.parcel = Parcel.obtain();
                            ColorHolder colorHolder = spanAttributes.color;
                            long j = spanAttributes.background;
                            long j2 = spanAttributes.letterSpacing;
                            long j3 = spanAttributes.fontSize;
                            // Fields are written only when set, each as a tag byte from 1 to 12
                            // followed by its value. A span with only a color and a font size
                            // marshals as tag 1, the color long, tag 2, then the size unit.
                            long a = colorHolder.value();
                            if (!ColorUtils.sameColor(a, ColorUtils.UNSPECIFIED)) {
                                parcelWriter.writeByte((byte) 1);
                                long a2 = spanAttributes.color.value();
                                parcelWriter.parcel.writeLong(a2);
                            }
                            if (!FontUtils.sameUnit(j3, FontUtils.UNSPECIFIED)) {
                                parcelWriter.writeByte((byte) 2);
                                parcelWriter.writeUnit(j3);
                            }
                            ShadowStyle shadowStyle = spanAttributes.shadow;
                            if (shadowStyle != null) {
                                parcelWriter.writeByte((byte) 3);
                                parcelWriter.parcel.writeInt(shadowStyle.value);
                            }
                            TextDecorationStyle textDecorationStyle = spanAttributes.decoration;
                            if (textDecorationStyle != null) {
                                int i6 = textDecorationStyle.value;
                                parcelWriter.writeByte((byte) 4);
                                // Decoration values other than 0 and 1 are written as byte 0, the
                                // same as value 0.
                                parcelWriter.writeByte(i6 == 0 ? (byte) 0 : i6 == 1 ? (byte) 1 : (byte) 0);
                            }
                            LineHeightStyle lineHeightStyle = spanAttributes.lineHeight;
                            if (lineHeightStyle != null) {
                                int i7 = lineHeightStyle.value;
                                parcelWriter.writeByte((byte) 5);
                                // Line height maps 0, 65535, 1 and 2 to bytes 0, 1, 2 and 3. For
                                // example, value 1 is written as 2, and any other value falls back
                                // to 0.
                                parcelWriter.writeByte(i7 == 0 ? (byte) 0 : i7 == 65535 ? (byte) 1 : i7 == 1 ? (byte) 2 : i7 == 2 ? (byte) 3 : (byte) 0);
                            }
                            String str2 = spanAttributes.fontFeatures;
                            if (str2 != null) {
                                parcelWriter.writeByte((byte) 6);
                                parcelWriter.parcel.writeString(str2);
                            }
                            if (!FontUtils.sameUnit(j2, FontUtils.UNSPECIFIED)) {
                                parcelWriter.writeByte((byte) 7);
                                parcelWriter.writeUnit(j2);
                            }
                            FontSizeHolder fontSizeHolder = spanAttributes.sizeHolder;
                            if (fontSizeHolder != null) {
                                float f = fontSizeHolder.value;
                                parcelWriter.writeByte((byte) 8);
                                parcelWriter.writeFloat(f);
                            }
                            BaselineShiftHolder baselineShiftHolder = spanAttributes.baselineShift;
                            if (baselineShiftHolder != null) {
                                parcelWriter.writeByte((byte) 9);
                                // Scale goes before skew, so a reader must take the two floats in
                                // that order.
                                parcelWriter.writeFloat(baselineShiftHolder.scale);
                                parcelWriter.writeFloat(baselineShiftHolder.skew);
                            }
                            // Background reuses the foreground's unspecified-color test but is
                            // written under tag 10, after the baseline shift.
                            if (!ColorUtils.sameColor(j, ColorUtils.UNSPECIFIED)) {
                                parcelWriter.writeByte((byte) 10);
                                parcelWriter.parcel.writeLong(j);
                            }
                            LocaleStyle localeStyle = spanAttributes.locale;
                            if (localeStyle != null) {
                                parcelWriter.writeByte((byte) 11);
                                parcelWriter.parcel.writeInt(localeStyle.value);
                            }
                            TextGeometry textGeometry = spanAttributes.geometry;
                            if (textGeometry != null) {
                                parcelWriter.writeByte((byte) 12);
                                long j4 = textGeometry.primary;
                                parcelWriter.parcel.writeLong(j4);
                                long packed = textGeometry.packedOffset;
                                // The offset packs two floats into the high and low 32 bits.
                                parcelWriter.writeFloat(Float.intBitsToFloat((int) (packed >> 32)));
                                // Masking with 4294967295L keeps the low word. A packed value of
                                // 0x3F80000040000000 writes 1.0f from the high half first, then
                                // 2.0f from the low half.
                                parcelWriter.writeFloat(Float.intBitsToFloat((int) (packed & 4294967295L)));
                                parcelWriter.writeFloat(textGeometry.radius);
                            }
                            // The marshalled bytes are Base64-encoded into an Annotation under the
                            // fixed span-style key and attached from the start to the end of this
                            // span.
                            spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", Base64.encodeToString(parcelWriter.parcel.marshall(), 0)), i2, i3, 33);
                            i++;
                        }
                        sequence = spannable;
                    }
                    // The clip holds the spanned text when spans were present and the raw crash
                    // string otherwise; notifyCopied fires only after the clip is set.
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("plain text", sequence));
                    this.notifyCopied.invoke();
                }
                break;
            case 11:
                this.moveCursorToStart.invoke();
                break;
            case 12:
                this.moveCursorToEnd.invoke();
                break;
            case 13:
                this.selectWord.invoke();
                break;
            case 14:
                this.selectLine.invoke();
                break;
            default:
                throw new UnexpectedBranchException();
        }
        return Unit.INSTANCE;
    }
}
