/*
 * Captures every argument of one LiveTvScreenKt.channelPanel call so the call can be run again
 * with a new composer. invoke takes the composer and a boxed Integer, unboxes the Integer without
 * using it, and rebuilds the two change masks from the stored ones. It then calls channelPanel
 * with the stored values in constructor order. All fields are final, so each re-run sees the same
 * UiState, modifier sources, maxItems and callbacks; only the composer differs.
 */
package app.core;

import kotlin.Unit;

public final class ComposableLambdaWrapper implements RunnableTask {
   public final UiState collectLatestAsync;
   public final ModifierSource skipWhileAsync;
   public final ModifierSource flatMapMergeAsync;
   public final ModifierSource distinctUntilChangedAsync;
   public final ModifierSource logAsync;
   public final ModifierSource delayAsync;
   public final ModifierSource sampleAsync;
   public final ModifierSource distinctUntilChangedByAsync;
   /**
    * maxItems is boxed and passed on as stored, so a null value reaches channelPanel as null.
    */
   public final Integer maxItems;
   public final Action onBackward;
   public final Callback onChanged;
   public final Action onSignature;
   public final Callback onSelected;
   public final Action onLongPress;
   public final Callback onFocus;
   public final Action onClick;
   /**
    * These two stored masks are never passed raw; invoke runs both through LoginUtils.spreadBits
    * first.
    */
   public final int $changed;
   public final int $changed1;

   public ComposableLambdaWrapper(UiState collectLatestAsync, ModifierSource skipWhileAsync, ModifierSource flatMapMergeAsync, ModifierSource distinctUntilChangedAsync, ModifierSource logAsync, ModifierSource delayAsync, ModifierSource sampleAsync, ModifierSource distinctUntilChangedByAsync, Integer maxItems, Action onBackward, Callback onChanged, Action onSignature, Callback onSelected, Action onLongPress, Callback onFocus, Action onClick, int $changed, int $changed1) {
      this.collectLatestAsync = collectLatestAsync;
      this.skipWhileAsync = skipWhileAsync;
      this.flatMapMergeAsync = flatMapMergeAsync;
      this.distinctUntilChangedAsync = distinctUntilChangedAsync;
      this.logAsync = logAsync;
      this.delayAsync = delayAsync;
      this.sampleAsync = sampleAsync;
      this.distinctUntilChangedByAsync = distinctUntilChangedByAsync;
      this.maxItems = maxItems;
      this.onBackward = onBackward;
      this.onChanged = onChanged;
      this.onSignature = onSignature;
      this.onSelected = onSelected;
      this.onLongPress = onLongPress;
      this.onFocus = onFocus;
      this.onClick = onClick;
      this.$changed = $changed;
      this.$changed1 = $changed1;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      ComposeContext composer = (ComposeContext)composerArg;
      ((Integer)changedArg).intValue();
      // Only the first mask gets 1 ORed in before spreadBits; the second goes through unchanged.
      // For example, a stored $changed of 0 is passed as spreadBits(1).
      int changed = LoginUtils.spreadBits(this.$changed | 1);
      int changed1 = LoginUtils.spreadBits(this.$changed1);
      LiveTvScreenKt.channelPanel(this.collectLatestAsync, this.skipWhileAsync, this.flatMapMergeAsync, this.distinctUntilChangedAsync, this.logAsync, this.delayAsync, this.sampleAsync, this.distinctUntilChangedByAsync, this.maxItems, this.onBackward, this.onChanged, this.onSignature, this.onSelected, this.onLongPress, this.onFocus, this.onClick, composer, changed, changed1);
      // channelPanel's result is not used; invoke returns Unit.INSTANCE.
      return Unit.INSTANCE;
   }
}
