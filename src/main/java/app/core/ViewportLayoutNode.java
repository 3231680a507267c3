/*
 * Turns the line limits firstVisibleRow and lastVisibleRow into a height constraint in a composed
 * modifier. The defaults 1 and Integer.MAX_VALUE give EmptyModifier. Otherwise it resolves the
 * text style and font, and measures placeholder text one and two lines tall. It derives the height
 * of one line and returns heightIn with the minimum and maximum heights in dp. Every measured
 * value is remembered and recomputed only when the style, layout direction, font resolver, density
 * or resolved font value changes.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.text.TextFieldDelegateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ViewportLayoutNode extends Lambda implements Function3 {
   public final int $firstVisibleRow;
   public final int $lastVisibleRow;
   public final TextStyle $state;

   public ViewportLayoutNode(int firstVisibleRow, int lastVisibleRow, TextStyle state) {
      super(3);
      this.$firstVisibleRow = firstVisibleRow;
      this.$lastVisibleRow = lastVisibleRow;
      this.$state = state;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      Modifier modifier = (Modifier)modifierArg;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      composer.startReplaceGroup(408240218);
      int firstRow = this.$firstVisibleRow;
      int lastRow = this.$lastVisibleRow;
      // The line bounds are checked before any composition local is read or any slot is used.
      LinesAndLayoutDirection.validateMinMaxLines(firstRow, lastRow);
      EmptyModifier empty = EmptyModifier.INSTANCE;
      // Without real limits no constraint is needed, so EmptyModifier is returned and no values
      // are remembered.
      if (firstRow == 1 && lastRow == Integer.MAX_VALUE) {
         composer.q(false);
         return empty;
      } else {
         Density density = (Density)composer.consume(CompositionLocalsKt.LocalDensity);
         FontFamily.Resolver fontResolver = (FontFamily.Resolver)composer.consume(CompositionLocalsKt.LocalFontFamilyResolver);
         LayoutDirection layoutDirection = (LayoutDirection)composer.consume(CompositionLocalsKt.LocalLayoutDirection);
         TextStyle style = this.$state;
         boolean changed = composer.h(style);
         changed |= composer.h(layoutDirection);
         Object remembered = composer.rememberedValue();
         NamedConstant emptySlot = ComposerEmpty.Empty;
         // The resolved style is recomputed only when the style or the layout direction changed,
         // or on first composition.
         if (changed || remembered == emptySlot) {
            Object resolved = StyleDefaultsAndSpacer.resolveDefaults(style, layoutDirection);
            composer.updateRememberedValue(resolved);
            remembered = resolved;
         }

         TextStyle resolvedStyle = (TextStyle)remembered;
         changed = composer.h(fontResolver);
         changed |= composer.h(resolvedStyle);
         Object fontState = composer.rememberedValue();
         if (changed || fontState == emptySlot) {
            SpanStyle spec = resolvedStyle.spanStyle;
            FontFamily family = spec.fontFamily;
            FontWeight weight = spec.fontWeight;
            FontWeight effectiveWeight = weight;
            // Missing font settings get defaults: a null weight becomes FontWeight.Normal, a null
            // style becomes 0 and a null synthesis becomes 65535.
            if (weight == null) {
               effectiveWeight = FontWeight.Normal;
            }

            FontStyle styleFlag = spec.fontStyle;
            int styleValue;
            if (styleFlag != null) {
               styleValue = styleFlag.value;
            } else {
               styleValue = 0;
            }

            FontSynthesis synthesis = spec.fontSynthesis;
            int synthesisValue;
            if (synthesis != null) {
               synthesisValue = synthesis.value;
            } else {
               synthesisValue = 65535;
            }

            fontState = ((FontFamilyResolverImpl)fontResolver).resolve(family, effectiveWeight, styleValue, synthesisValue);
            composer.updateRememberedValue(fontState);
         }

         State fontStateHolder = (State)fontState;
         // The font value is read here and added to the keys below, so both heights are measured
         // again whenever the value of the State changes.
         Object fontValue = fontStateHolder.getValue();
         changed = composer.h(density);
         changed |= composer.h(fontResolver) | composer.h(style) | composer.h(layoutDirection);
         boolean valueChanged = composer.h(fontValue);
         changed |= valueChanged;
         Object oneLine = composer.rememberedValue();
         if (changed || oneLine == emptySlot) {
            String sample = TextFieldDelegateKt.EmptyTextReplacement;
            // The low 32 bits of the packed size returned by computeSizeForDefaultText are kept as
            // the height in pixels.
            oneLine = Integer.valueOf((int)(TextFieldDelegateKt.computeSizeForDefaultText(resolvedStyle, density, fontResolver, sample, 1) & 4294967295L));
            composer.updateRememberedValue(oneLine);
         }

         int oneLineHeight = ((Number)oneLine).intValue();
         fontValue = fontStateHolder.getValue();
         valueChanged = composer.h(density);
         valueChanged |= composer.h(fontResolver) | composer.h(style) | composer.h(layoutDirection);
         changed = composer.h(fontValue);
         valueChanged |= changed;
         Object twoLines = composer.rememberedValue();
         if (valueChanged || twoLines == emptySlot) {
            String sample = TextFieldDelegateKt.EmptyTextReplacement;
            StringBuilder twoLineSample = new StringBuilder();
            twoLineSample.append(sample);
            twoLineSample.append('\n');
            twoLineSample.append(sample);
            // The two-line sample is the placeholder text twice with a newline between, measured
            // with a limit of 2 lines.
            twoLines = Integer.valueOf((int)(TextFieldDelegateKt.computeSizeForDefaultText(resolvedStyle, density, fontResolver, twoLineSample.toString(), 2) & 4294967295L));
            composer.updateRememberedValue(twoLines);
         }

         // The height of one extra line is the two-line height minus the one-line height.
         int twoLineHeight = ((Number)twoLines).intValue();
         boolean hasMax = false;
         Integer minHeight;
         if (firstRow == 1) {
            minHeight = null;
         } else {
            int rows = firstRow - 1;
            // Example: a one-line height of 20 px and a two-line height of 38 px give 18 px per
            // extra line. A firstVisibleRow of 3 then gives 2 * 18 + 20 = 56 px.
            minHeight = rows * (twoLineHeight - oneLineHeight) + oneLineHeight;
         }

         if (lastRow != Integer.MAX_VALUE) {
            hasMax = true;
         }

         Integer maxHeight;
         if (hasMax) {
            // With the same heights, a lastVisibleRow of 5 gives 4 * 18 + 20 = 92 px.
            maxHeight = (lastRow - 1) * (twoLineHeight - oneLineHeight) + oneLineHeight;
         } else {
            maxHeight = null;
         }

         float minDp;
         if (minHeight != null) {
            minDp = density.toDp(minHeight.intValue());
         } else {
            // Float.NaN is the unspecified Dp value, so heightIn sets no bound on that side.
            minDp = Float.NaN;
         }

         float maxDp;
         if (maxHeight != null) {
            maxDp = density.toDp(maxHeight.intValue());
         } else {
            maxDp = Float.NaN;
         }

         // The constraint is built on EmptyModifier and returned. The composer's matching call
         // then precedes the return.
         Modifier sized = LayoutModifiers.heightIn(empty, minDp, maxDp);
         composer.q(false);
         return sized;
      }
   }
}
