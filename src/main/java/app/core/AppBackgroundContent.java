/*
 * Composes the AppBackground slot content by emitting three layout nodes. Each node follows the
 * same sequence: materialize a modifier, start a reusable node, create it on first insertion or
 * reuse it otherwise, then set the measure policy, composition locals, key hash and modifier.
 * Three lambdas are cached in the composer's remembered slots. The focus and key handlers are
 * built once, while the sidebar's select handler is rebuilt whenever callback or action changes.
 * When the changed flags allow skipping, the whole group is skipped and the previous output stays.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusModifierFunctions;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Lays out a full-size row. It holds a focus-aware box containing the sidebar, then a
 * key-handling box containing the content.
 */
public final class AppBackgroundContent implements ComposableContent {
    public final FocusHolder owner;
    public final Callback callback;
    public final Action action;
    public final BoxDecoration decoration;
    public final ModifierSource modifierSource;
    public final Integer width;
    public final ModifierSource footerSource;
    public final ComposableContent content;
    public final ContentSlot contentSlot;

    public AppBackgroundContent(FocusHolder focusOwner, Callback callback, Action action, BoxDecoration boxDecoration, ModifierSource modifierSource, Integer num, ModifierSource modifierSource2, ComposableContent content, ContentSlot contentSlot) {
        this.owner = focusOwner;
        this.callback = callback;
        this.action = action;
        this.decoration = boxDecoration;
        this.modifierSource = modifierSource;
        this.width = num;
        this.footerSource = modifierSource2;
        this.content = content;
        this.contentSlot = contentSlot;
    }

    @Override // app.core.ComposableContent
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BackgroundScope boxScope = (BackgroundScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Throws if the scope is null; the caller passes the composer and the flags int
        // positionally.
        Intrinsics.checkNotNullParameter(boxScope, "$this$AppBackground");
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // A Row (Start, Top): the sidebar beside the content, which a Column would leave no height.
            RowMeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.Start, Alignment.Top, composer, 0);
            int i = composer.compoundKeyHash;
            LocalMap n = composer.currentLocals();
            FillElement fillElement = LayoutModifiers.FillWholeMaxSize;
            // The row fills all available space, and the same fillElement is reused below as the
            // base of the content box's modifier.
            ElementModifier G = ComposeLayoutMeasurer.materialize(composer, fillElement);
            ComposeNodeConstructor composeNodeConstructor = ComposeUiNodeSetters.constructor;
            // Every startReusableNode here is matched by one endNode; an extra or missing end
            // would misplace later nodes in the tree.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            SetterKey setterKey = ComposeUiNodeSetters.setMeasurePolicy;
            ComposeSetters.set(rowPolicy, composer, setterKey);
            SetterKey setterKey2 = ComposeUiNodeSetters.setLocalMap;
            ComposeSetters.set(n, composer, setterKey2);
            SetterKey setterKey3 = ComposeUiNodeSetters.setCompositeKeyHash;
            // The key hash is written only for a new node or when the stored hash differs, which
            // spares a setter call on unchanged recompositions.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                SharedHelpers.updateKeyHash(i, composer, i, setterKey3);
            }
            SetterKey setterKey4 = ComposeUiNodeSetters.setModifier;
            ComposeSetters.set(G, composer, setterKey4);
            // Remembered slots are read in a fixed order on each pass, so adding, removing or
            // reordering these remember steps changes which stored value each read gets.
            Object I = composer.rememberedValue();
            EmptyMarker emptyMarker = CompositionMarkers.EMPTY;
            if (I == emptyMarker) {
                I = new FocusLambda(this.owner, 6);
                composer.updateRememberedValue(I);
            }
            // Focus changes anywhere in the sidebar box reach the cached FocusLambda built around
            // owner.
            ElementModifier c = FocusModifierFunctions.onFocusChanged(EmptyModifier.INSTANCE, (Callback) I);
            WrapKey wrapKey = Alignments.TOP_START;
            LayoutPolicy d = BoxLayouts.measurePolicy(wrapKey, false);
            int i2 = composer.compoundKeyHash;
            LocalMap n2 = composer.currentLocals();
            ElementModifier G2 = ComposeLayoutMeasurer.materialize(composer, c);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(d, composer, setterKey);
            ComposeSetters.set(n2, composer, setterKey2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                SharedHelpers.updateKeyHash(i2, composer, i2, setterKey3);
            }
            ComposeSetters.set(G2, composer, setterKey4);
            // The bitwise | makes both changed() checks run on every pass, so both values are
            // recorded even when the first already reports a change.
            boolean h = composer.changed(this.callback) | composer.changed(this.action);
            Object I2 = composer.rememberedValue();
            if (h || I2 == emptyMarker) {
                I2 = new SelectLambda(2, this.action, this.callback);
                composer.updateRememberedValue(I2);
            }
            // modifierSource is cast to FocusRequester here, so it must be one at runtime or this
            // call throws ClassCastException.
            SidebarKt.Sidebar((Callback) I2, null, this.decoration, (FocusRequester) this.modifierSource, this.width, false, composer, 3072, 34);
            // Closing the focus box here makes the key-handling box below a sibling in the row
            // rather than a child of the focus box.
            composer.endNode(true);
            Object I3 = composer.rememberedValue();
            if (I3 == emptyMarker) {
                I3 = new KeyLambda(4, this.owner, this.footerSource);
                composer.updateRememberedValue(I3);
            }
            // onPreviewKeyEvent lets the cached KeyLambda see key events before the content's own
            // handlers. It extends fillElement, so this box fills the space offered to it.
            ElementModifier b = KeyInputModifierKt.onPreviewKeyEvent(fillElement, (Callback) I3);
            LayoutPolicy d2 = BoxLayouts.measurePolicy(wrapKey, false);
            int i3 = composer.compoundKeyHash;
            LocalMap n3 = composer.currentLocals();
            ElementModifier G3 = ComposeLayoutMeasurer.materialize(composer, b);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(composeNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeSetters.set(d2, composer, setterKey);
            ComposeSetters.set(n3, composer, setterKey2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                SharedHelpers.updateKeyHash(i3, composer, i3, setterKey3);
            }
            ComposeSetters.set(G3, composer, setterKey4);
            // The content is drawn inside the key-handling box with contentSlot as its receiver.
            this.content.invoke(this.contentSlot, composer, 6);
            // Closes the content box, then the row. The three end calls must mirror the three
            // starts.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
