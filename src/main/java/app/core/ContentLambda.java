/*
 * Deferred call that draws ResultUtils.Content with the captured value and modifier, using the
 * composer passed in at invocation time.
 */
package app.core;

import kotlin.Unit;

public final class ContentLambda implements RunnableTask {
   public final double value;
   public final UiModifier modifier;
   public final int changedFlags;

   public ContentLambda(double value, UiModifier modifier, int changedFlags) {
      super();
      this.value = value;
      this.modifier = modifier;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      UiComposer composer = (UiComposer)composerArg;
      // The flagsArg passed in is ignored. The flags come only from changedFlags with bit 0x1
      // forced on, passed through spreadBits.
      int flags = MediaScreensKt.spreadBits(this.changedFlags | 1);
      ResultUtils.Content(this.value, this.modifier, composer, flags);
      return Unit.INSTANCE;
   }
}
