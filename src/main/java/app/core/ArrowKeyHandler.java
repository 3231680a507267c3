/*
 * Turns up and down key presses into group move steps while a group is picked for moving. invoke
 * reads the KeyEvent from a KeyEventHolder. It acts only when uiState.movingGroupId is set and
 * keyActionType returns 2. In that case it calls the onMove callback with -1 for the up key or 1
 * for the down key, and reports the event as handled. Every other case returns false.
 */
package app.core;

import android.view.KeyEvent;
import kotlin.jvm.internal.Intrinsics;

public final class ArrowKeyHandler extends BaseCallable implements Callback {
   /**
    * getVectorFactory holds the UI state read on each event; setAlignment is the callback that
    * receives the -1 or 1 step.
    */
   public final UiState getVectorFactory;
   public final Callback setAlignment;

   public ArrowKeyHandler(UiState uiState, Callback onMove) {
      // The superclass receives the arity and identity of the GroupPanelKt.handlePickedArrow
      // reference that this object stands for.
      super(1, GroupPanelKt.class, "handlePickedArrow", "GroupPanel$handlePickedArrow(Lcom/example/tv/feature/live/presentation/LiveTvUiState;Lkotlin/jvm/functions/Function1;Landroid/view/KeyEvent;)Z", 0);
      this.getVectorFactory = uiState;
      this.setAlignment = onMove;
   }

   @Override
   public final Object invoke(Object holder) {
      KeyEvent keyEvent = ((KeyEventHolder)holder).keyEvent;
      Intrinsics.checkNotNullParameter(keyEvent, "$v$c$androidx-compose-ui-input-key-KeyEvent$-p0$0");
      boolean handled = false;
      UiState uiState = this.getVectorFactory;
      boolean result = handled;
      if (uiState.movingGroupId != null) {
         result = handled;
         if (ComposeRuntimeUtil.keyActionType(keyEvent) == 2) {
            long key = KeyCodeUtils.makeIndexKey(keyEvent.getKeyCode());
            if (KeyConstants.matches(key, KeyConstants.UP_KEY)) {
               this.setAlignment.invoke(-1);
            } else if (KeyConstants.matches(key, KeyConstants.DOWN_KEY)) {
               this.setAlignment.invoke(1);
            } else {
               // Other keys with the matching action return false straight away and never reach
               // the result = true step.
               return handled;
            }

            result = true;
         }
      }

      return result;
   }
}
