/*
 * Composable content for one list item, called with the item scope, its index, the composer and
 * change flags. It works out which arguments changed and skips the item when nothing requires
 * drawing. Otherwise it builds a sized, focus-aware modifier and draws the item with
 * ListItemViews.renderItem inside a replace group. Only the first item gets the initial focus
 * requester, and every item reports focus changes through a remembered callback that wraps the
 * shared focus requester action.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.ui.focus.FocusModifierFunctions;
import java.util.List;
import kotlin.Unit;

public final class ItemListContent extends LambdaBase implements QuadCallback {
   public final List items;
   public final ItemSource itemSource;
   public final ModifierSource onFocusEnter;
   public final ModifierSource onFocusExit;
   public final int spacingPx;
   public final Action focusRequester;
   public final ModifierSource initialFocus;
   public final Callback leadingIcon;
   public final Callback trailingIcon;

   public ItemListContent(List items, ItemSource itemSource, Callback leadingIcon, Callback trailingIcon, int spacingPx, ModifierSource onFocusEnter, ModifierSource onFocusExit, Action focusRequester, ModifierSource initialFocus) {
      super(4);
      this.items = items;
      this.itemSource = itemSource;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
      this.spacingPx = spacingPx;
      this.onFocusEnter = onFocusEnter;
      this.onFocusExit = onFocusExit;
      this.focusRequester = focusRequester;
      this.initialFocus = initialFocus;
   }

   @Override
   public final Object invoke(Object scope, Object index, Object composer, Object changed) {
      ItemScope itemScope = (ItemScope)scope;
      int itemIndex = ((Number)index).intValue();
      ComposeContext context = (ComposeContext)composer;
      int changedFlags = ((Number)changed).intValue();
      int flags;
      // derive the change flags of the scope and index arguments
      if ((changedFlags & 6) == 0) {
         int scopeFlag;
         if (context.changed(itemScope)) {
            scopeFlag = 4;
         } else {
            scopeFlag = 2;
         }

         flags = changedFlags | scopeFlag;
      } else {
         flags = changedFlags;
      }

      if ((changedFlags & 48) == 0) {
         int indexFlag;
         if (context.changedInt(itemIndex)) {
            indexFlag = 32;
         } else {
            indexFlag = 16;
         }

         flags |= indexFlag;
      }

      // Worked case: with changed at 128 and neither argument changed, flags becomes 128|2|16 =
      // 146, the masked value equals 146, and the composer may skip; with changed at 0 the same
      // inputs give 18, which differs from 146, so the item is drawn.
      if (context.shouldExecute(flags & 1, (flags & 147) != 146)) {
         ListItem item = (ListItem)this.items.get(itemIndex);
         context.startReplaceGroup(483368018);
         ItemSource source = this.itemSource;
         ItemStyle style = source.style;
         float width = Dimensions.resolve(156, context);
         UiModifier modifier = EmptyModifier.INSTANCE;
         // The focus wrapper gets the index and source.entries.size(), not items.size(), together
         // with the spacing and the enter and exit sources.
         modifier = ComposeRuntimeUtil.withItemFocus(LayoutModifiers.height(LayoutModifiers.width(modifier, width), Dimensions.resolve(252, context)), itemIndex, source.entries.size(), this.spacingPx, this.onFocusEnter, this.onFocusExit);
         if (itemIndex == 0) {
            modifier = FocusModifierFunctions.focusRequester(modifier, this.initialFocus);
         }

         Action requester = this.focusRequester;
         boolean requesterChanged = context.changed(requester);
         Object remembered = context.rememberedValue();
         // The callback is rebuilt only when the requester changed or nothing was remembered yet,
         // so other recompositions reuse the same instance.
         if (requesterChanged || remembered == ComposerNothing.EMPTY) {
            remembered = new FocusLambda(1, requester);
            context.updateRememberedValue(remembered);
         }

         modifier = FocusModifierFunctions.onFocusChanged(modifier, (Callback)remembered);
         ListItemViews.renderItem(item, style, this.leadingIcon, this.trailingIcon, modifier, context, 0);
         context.endReplaceGroup(false);
      } else {
         context.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
