/*
 * Renders a channel-list panel inside a composition. It builds a full-size column holding a search
 * header and a spinner, then one of three bodies chosen from the shared ChannelListState: a
 * centered progress chip while loading, an empty-result message when a search finds nothing, or
 * the lazy channel list. The same listState goes both to that list and to a group header placed in
 * the enclosing scope after the column closes. The list's item content is remembered in the
 * composer and rebuilt only when one of its captured inputs changes. Every layout node follows the
 * same steps: start the node, create or reuse it, set the measure policy, local map, key hash and
 * modifier, then end it.
 */
package app.core;

import androidx.compose.foundation.layout.LayoutModifiers;
import androidx.compose.ui.platform.TestTagKt;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds every input as a final field so that invoke can compare them against the previous
 * composition and reuse the remembered item content.
 */
public final class ChannelListPanel implements ComposableContent {
   /**
    * Supplies searchOpen, query, channels and loading, and is also captured into the list's item
    * content.
    */
   public final ChannelListState state;
   /**
    * Shared by the channel list and the group header drawn after the column.
    */
   public final LazyLayout listState;
   public final ModifierSource primarySource;
   public final ModifierSource secondarySource;
   public final ModifierSource headerSource;
   public final ModifierSource headerExtraSource;
   public final ModifierSource headerTrailingSource;
   public final Action headerAction;
   public final Callback headerCallback;
   public final Action headerSecondaryAction;
   /**
    * Decides whether the header receives a result count and whether an empty list shows the
    * empty-search message.
    */
   public final boolean searching;
   /**
    * May be null. It is only forwarded into the item content.
    */
   public final Integer selectedIndex;
   public final ModifierSource itemSource;
   public final Action itemAction;
   public final ModifierSource itemExtraSource;
   public final ModifierSource itemTrailingSource;
   public final Callback itemCallback;
   public final Action itemSecondaryAction;
   public final Callback itemSecondaryCallback;
   /**
    * Compared by instance identity when deciding whether to rebuild the item content.
    */
   public final Map channelMap;

   public ChannelListPanel(
      LazyLayout listState,
      ChannelListState state,
      ModifierSource primarySource,
      ModifierSource secondarySource,
      ModifierSource headerSource,
      ModifierSource headerExtraSource,
      ModifierSource headerTrailingSource,
      Action headerAction,
      Callback headerCallback,
      Action headerSecondaryAction,
      boolean searching,
      Integer selectedIndex,
      ModifierSource itemSource,
      Action itemAction,
      ModifierSource itemExtraSource,
      ModifierSource itemTrailingSource,
      Callback itemCallback,
      Action itemSecondaryAction,
      Callback itemSecondaryCallback,
      Map channelMap
   ) {
      super();
      this.listState = listState;
      this.state = state;
      this.primarySource = primarySource;
      this.secondarySource = secondarySource;
      this.headerSource = headerSource;
      this.headerExtraSource = headerExtraSource;
      this.headerTrailingSource = headerTrailingSource;
      this.headerAction = headerAction;
      this.headerCallback = headerCallback;
      this.headerSecondaryAction = headerSecondaryAction;
      this.searching = searching;
      this.selectedIndex = selectedIndex;
      this.itemSource = itemSource;
      this.itemAction = itemAction;
      this.itemExtraSource = itemExtraSource;
      this.itemTrailingSource = itemTrailingSource;
      this.itemCallback = itemCallback;
      this.itemSecondaryAction = itemSecondaryAction;
      this.itemSecondaryCallback = itemSecondaryCallback;
      this.channelMap = channelMap;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
      PanelScope scope = (PanelScope) scopeArg;
      UiComposer composer = (UiComposer) composerArg;
      int flags = (Integer) flagsArg;
      BoxAlignment contentAlignment = Alignments.contentAlignment;
      // Fails at once with a NullPointerException if the scope receiver is null.
      Intrinsics.checkNotNullParameter(scope, "$this$TranslucentPanel");
      // When neither bit 0x2 nor bit 0x4 is set, the caller gave no change information for scope.
      // The composer is asked, and the result is recorded as 4 (changed) or 2 (same).
      if ((flags & 6) == 0) {
         flags |= composer.changed(scope) ? 4 : 2;
      }

      // Rendering proceeds unless bits 0x2 and 0x10 are set and bit 0x1 is clear. Otherwise the
      // else branch keeps the previous output.
      if (composer.shouldRender(flags & 1, (flags & 0x13) != 18)) {
         VerticalSpacing spacing = Spacings.columnSpacing;
         // The same spacing is passed to ChannelList later, so the column and the list use one
         // spacing value.
         ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(spacing, Alignments.columnAlignment, composer, 0);
         // The key hash and local map are read before startNode so they describe this position in
         // the composition.
         int keyHash = composer.compoundKeyHash;
         LocalValueMap localMap = composer.currentLocalMap();
         UiModifier columnModifier = ComposeLayoutMeasurer.resolveModifier(composer, LayoutModifiers.FillWholeMaxSize);
         NodeConstructor nodeConstructor = ComposeUiNodeSetters.nodeConstructor;
         composer.startNode();
         // A fresh node is created on the first composition. Later passes reuse the node already
         // in this slot.
         if (composer.inserting) {
            composer.createNode(nodeConstructor);
         } else {
            composer.reuseNode();
         }

         NodeSetter setMeasurePolicy = ComposeUiNodeSetters.setMeasurePolicy;
         ComposeSetters.update(columnPolicy, composer, setMeasurePolicy);
         NodeSetter setLocalMap = ComposeUiNodeSetters.setLocalMap;
         ComposeSetters.update(localMap, composer, setLocalMap);
         NodeSetter setKeyHash = ComposeUiNodeSetters.setCompositeKeyHash;
         // The key hash is written only on first insertion or when the remembered value differs,
         // which avoids redundant node updates.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
         }

         NodeSetter setModifier = ComposeUiNodeSetters.setModifier;
         ComposeSetters.update(columnModifier, composer, setModifier);
         ChannelListState state = this.state;
         boolean searchOpen = state.searchOpen;
         List channels = state.channels;
         String query = state.query;
         Integer channelCount = channels.size();
         boolean searching = this.searching;
         Integer shownCount;
         // Outside a search the header gets no count. While searching it gets the channel list
         // size, so 7 channels give 7.
         if (!searching) {
            shownCount = null;
         } else {
            shownCount = channelCount;
         }

         ModifierSource primarySource = this.primarySource;
         ModifierSource secondarySource = this.secondarySource;
         LiveTvScreenKt.SearchHeader(
            searchOpen,
            query,
            shownCount,
            primarySource,
            secondarySource,
            this.headerSource,
            this.headerExtraSource,
            this.headerTrailingSource,
            this.headerAction,
            this.headerCallback,
            this.headerSecondaryAction,
            composer,
            0
         );
         LiveTvScreenKt.Spinner(0, composer);
         boolean loading = state.loading;
         LazyLayout listState = this.listState;
         EmptyModifier baseModifier = EmptyModifier.instance;
         // Loading takes priority. If loading is true, the progress chip shows even when a search
         // has returned no channels.
         if (loading) {
            // Each of the three branches opens a group with its own key, so the composer can tell
            // the bodies apart when the branch changes.
            composer.startGroup(-1640303177);
            // The box fills the available width and centers its child with contentAlignment.
            UiModifier boxModifier = ComposeHelpers.extendModifier(LayoutModifiers.fillMaxWidth(baseModifier, 1.0F));
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(contentAlignment, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalValueMap boxLocalMap = composer.currentLocalMap();
            UiModifier resolvedBoxModifier = ComposeLayoutMeasurer.resolveModifier(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.reuseNode();
            }

            ComposeSetters.update(boxPolicy, composer, setMeasurePolicy);
            ComposeSetters.update(boxLocalMap, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
               ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }

            ComposeSetters.update(resolvedBoxModifier, composer, setModifier);
            ChipRenderer.draw(null, 0, 0, 0L, composer, 0, 15);
            // end(true) closes the box node, then end(false) closes the branch group. Reversing
            // them would leave the node and group nesting mismatched.
            composer.end(true);
            composer.end(false);
         } else if (searching && channels.isEmpty()) {
            composer.startGroup(-1640079264);
            UiModifier boxModifier = ComposeHelpers.extendModifier(LayoutModifiers.fillMaxWidth(baseModifier, 1.0F));
            BoxPolicy boxPolicy = BoxPolicies.boxPolicy(contentAlignment, false);
            int boxKeyHash = composer.compoundKeyHash;
            LocalValueMap boxLocalMap = composer.currentLocalMap();
            UiModifier resolvedBoxModifier = ComposeLayoutMeasurer.resolveModifier(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
               composer.createNode(nodeConstructor);
            } else {
               composer.reuseNode();
            }

            ComposeSetters.update(boxPolicy, composer, setMeasurePolicy);
            ComposeSetters.update(boxLocalMap, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
               ComposeHelpers.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }

            ComposeSetters.update(resolvedBoxModifier, composer, setModifier);
            // The localized message is drawn at 72% alpha of the base color and at 18 scaled sp,
            // and is tagged "live_search_empty" for lookup.
            String emptyText = LocalStrings.current(composer).noChannelsMessage();
            TextStyleHolder emptyStyle = TextStyleHolder.withDefaults(
               StyleFactory.create(null, ColorUtils.withAlpha(Palette.baseColor, 0.72F), 1), 0L, Dimens.scaledSp(18, composer), null, 0, 0L, 16777213
            );
            Texts.Label(emptyText, TestTagKt.testTag(baseModifier, "live_search_empty"), emptyStyle, 0, false, 0, 0, composer, 48, 1016);
            composer.end(true);
            composer.end(false);
         } else {
            composer.startGroup(-1639356809);
            float padding = Dimens.scaledDp(0, composer);
            // All four sides use the same padding, scaled from 0.
            InsetPadding contentPadding = new InsetPadding(padding, padding, padding, padding);
            UiModifier listModifier = TestTagKt.testTag(
               ComposeHelpers.extendModifier(LayoutModifiers.fillMaxWidth(baseModifier, 1.0F)), "live_channel_list"
            );
            // Each input captured by ChannelListContent feeds this flag. state and channelMap are
            // checked by instance, searching with changedFlag, and the rest with changed.
            boolean changed = composer.changedInstance(state);
            Integer selectedIndex = this.selectedIndex;
            changed |= composer.changed(selectedIndex);
            ModifierSource itemSource = this.itemSource;
            changed |= composer.changed(itemSource);
            Action itemAction = this.itemAction;
            changed |= composer.changed(itemAction);
            ModifierSource itemExtraSource = this.itemExtraSource;
            changed = changed | composer.changed(itemExtraSource) | composer.changed(secondarySource) | composer.changed(primarySource);
            ModifierSource itemTrailingSource = this.itemTrailingSource;
            changed |= composer.changed(itemTrailingSource);
            Callback itemCallback = this.itemCallback;
            changed |= composer.changed(itemCallback);
            Action itemSecondaryAction = this.itemSecondaryAction;
            changed |= composer.changed(itemSecondaryAction);
            Callback itemSecondaryCallback = this.itemSecondaryCallback;
            changed = changed | composer.changed(itemSecondaryCallback) | composer.changedFlag(searching);
            Map channelMap = this.channelMap;
            changed |= composer.changedInstance(channelMap);
            Object itemContent = composer.rememberedValue();
            // A new ChannelListContent is built only if an input changed or nothing has been
            // remembered yet. Otherwise the stored instance is reused, which keeps the callback
            // passed to ChannelList the same object across recompositions.
            if (changed || itemContent == RememberSentinels.EMPTY) {
               itemContent = new ChannelListContent(
                  state,
                  selectedIndex,
                  itemSource,
                  itemAction,
                  secondarySource,
                  primarySource,
                  itemTrailingSource,
                  itemCallback,
                  itemSecondaryAction,
                  itemSecondaryCallback,
                  itemExtraSource,
                  searching,
                  channelMap
               );
               composer.updateRememberedValue(itemContent);
            }

            LiveTvScreenKt.ChannelList(listModifier, listState, contentPadding, spacing, null, null, false, null, (Callback)itemContent, composer, 24576, 488);
            composer.end(false);
         }

         // Closes the outer column node opened before the header.
         composer.end(true);
         // Added after the column is closed and aligned with overlayAlignment in the panel scope,
         // so it is not part of the column layout. It receives the current channel count.
         LiveTvScreenKt.ChannelGroupHeader(listState, channels.size(), scope.align(baseModifier, Alignments.overlayAlignment), composer, 0);
      } else {
         // Skipping leaves the previously emitted content unchanged.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
