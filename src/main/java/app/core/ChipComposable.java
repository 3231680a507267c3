/*
 * Captures the arguments of one MediaScreensKt.ActionButton call so that the call can be repeated
 * with a Composer. invoke casts its first argument to Composer and checks that the second is an
 * Integer without using its value. It then calls ActionButton again with the stored title, size,
 * enabled flag, click callback, modifier, checked flag and default mask.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChipComposable implements Function2 {
   public final int $$changed;
   public final int $$default;
   public final boolean $checked;
   public final boolean $enabled;
   public final Function0 $onClick;
   public final Modifier $modifier;
   public final int $size;
   public final String $title;

   public ChipComposable(String title, int size, boolean enabled, Function0 onClick, Modifier modifier, boolean checked, int changed, int defaults) {
      this.$title = title;
      this.$size = size;
      this.$enabled = enabled;
      this.$onClick = onClick;
      this.$modifier = modifier;
      this.$checked = checked;
      this.$$changed = changed;
      this.$$default = defaults;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // The stored change mask gets its lowest bit forced on and goes through
      // MediaScreensKt.spreadBits, and the result is what ActionButton receives. The mask given to
      // invoke has no effect here.
      int changed = MediaScreensKt.spreadBits(this.$$changed | 1);
      MediaScreensKt.ActionButton(this.$title, this.$size, this.$enabled, this.$onClick, this.$modifier, this.$checked, composer, changed, this.$$default);
      return Unit.INSTANCE;
   }
}
