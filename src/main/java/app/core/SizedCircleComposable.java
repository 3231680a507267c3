/*
 * Composes a chip through ChipRenderer, with a click callback that is remembered across
 * recompositions. When sizeDp is specified, the chip is placed inside a Row node. The Row is sized
 * with sizeIn and arranged to the center or the start. When sizeDp is unspecified, the chip is
 * rendered directly with the caller's modifier. The two branches use different replace-group keys,
 * so switching between them replaces that group's content.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.DpSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SizedCircleComposable extends Lambda implements Function2 {
   public final boolean $centeredContent;
   public final Modifier $modifier;
   public final ClickAction $onClick;
   public final long $sizeDp;

   public SizedCircleComposable(long sizeDp, boolean centeredContent, Modifier modifier, ClickAction onClick) {
      super(2);
      this.$sizeDp = sizeDp;
      this.$centeredContent = centeredContent;
      this.$modifier = modifier;
      this.$onClick = onClick;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // The body runs unless the low two bits of changed equal 2 and the composer allows skipping.
      // If it is skipped, skipToGroupEnd keeps the earlier output.
      if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
         NamedConstant emptySlot = ComposerEmpty.Empty;
         ClickAction onClick = this.$onClick;
         boolean centered = this.$centeredContent;
         long size = this.$sizeDp;
         // A packed pair of float NaNs marks an unspecified size.
         if (size != 9205357640488583168L) {
            composer.startReplaceGroup(-837626688);
            Arrangement.Horizontal arrangement;
            if (centered) {
               arrangement = Arrangement.Center;
            } else {
               arrangement = Arrangement.Start;
            }

            float width = DpSize.getWidth(size);
            float height = DpSize.getHeight(size);
            // The width and height taken from the packed size become the Row's minimum width and
            // height.
            Modifier sizedModifier = LayoutModifiers.sizeIn(this.$modifier, width, height, 0.0F, 0.0F, 12);
            // The Row is measured with the chosen horizontal arrangement and Alignment.Top.
            RowMeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Top, composer, 0);
            int compositeKey = composer.P;
            LocalMap locals = composer.currentLocals();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, sizedModifier);
            ComposeUiNode.Companion.getClass();
            ComposeNodeConstructor factory = ComposeUiNode.Constructor;
            composer.startNode();
            if (composer.O) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            Updater.set(measurePolicy, composer, ComposeUiNode.SetMeasurePolicy);
            Updater.set(locals, composer, ComposeUiNode.SetResolvedCompositionLocals);
            LayoutNodeSetter keySetter = ComposeUiNode.SetCompositeKeyHash;
            if (composer.O || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
               CompositeKeyHashUpdate.updateKeyHash(compositeKey, composer, compositeKey, keySetter);
            }

            Updater.set(materialized, composer, ComposeUiNode.SetModifier);
            boolean onClickChanged = composer.j(onClick);
            Object callback = composer.rememberedValue();
            // A new LambdaHolder is built only when onClickChanged is true or the slot still holds
            // ComposerEmpty.Empty. Otherwise the remembered holder is reused, so ChipRenderer gets
            // the same callback object.
            if (onClickChanged || callback == emptySlot) {
               callback = new LambdaHolder(onClick, 0);
               composer.updateRememberedValue(callback);
            }

            // Inside the Row, ChipRenderer gets EmptyModifier because the caller's modifier is
            // already on the Row.
            ChipRenderer.render(6, composer, (Function0)callback, EmptyModifier.INSTANCE, centered);
            composer.q(true);
            composer.q(false);
         } else {
            composer.startReplaceGroup(-836697680);
            boolean onClickChanged = composer.j(onClick);
            Object callback = composer.rememberedValue();
            if (onClickChanged || callback == emptySlot) {
               callback = new LambdaHolder(onClick, 1);
               composer.updateRememberedValue(callback);
            }

            // Without a size there is no Row, so the caller's modifier goes straight to
            // ChipRenderer.
            ChipRenderer.render(0, composer, (Function0)callback, this.$modifier, centered);
            composer.q(false);
         }
      } else {
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
