/*
 * Content block for a LazyColumn that lays out a detail screen as up to three keyed items: a hero
 * section, an episode section and, when there are any, recommendations. The constructor only
 * captures state holders and callbacks, and invoke hands subsets of them to HeroItem, EpisodesItem
 * and RecommendationsItem. Several holders go to more than one item, among them seasonState,
 * episodeState, scrollState, onFocusChange and onOpen, so those items read and change the same
 * state.
 */
package app.core;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ListScreenFunction implements Callback {

    public final List heroItems;

    public final ListConfig config;

    public final int selectedIndex;

    public final FocusOwner heroFocused;

    public final FocusOwner buttonFocused;

    public final UiAction onHeroClick;

    public final UiAction onFocusChange;

    public final UiAction onOpen;

    public final StateObserver seasonState;

    public final StateObserver episodeState;

    public final FocusOwner scrollState;

    public final StateObserver headerState;

    public final UpdateOwner updateOwner;

    public final UpdateActions updateActions;

    public final List episodes;

    public final FocusOwner episodeFocus;

    public final EpisodeController episodeController;

    public final Callback2 onEpisodeClick;

    public final FocusOwner selectedEpisode;

    public final Integer initialEpisode;

    public final StateObserver progressState;

    public final StateObserver watchedState;

    public final UiAction onItemClick;

    public final StateObserver recommendations;

    public final Callback onRecommendationClick;

    /**
     * Several parameters are typed FocusOwner yet stored in StateObserver fields, which compiles
     * only because FocusOwner is assignable to StateObserver.
     */
    public ListScreenFunction(List heroItems, ListConfig config, int selectedIndex, FocusOwner heroFocused, FocusOwner buttonFocused, UiAction onHeroClick, UiAction onFocusChange, UiAction onOpen, FocusOwner seasonState, FocusOwner episodeState, FocusOwner scrollState, FocusOwner headerState, UpdateOwner updateOwner, UpdateActions updateActions, List episodes, FocusOwner episodeFocus, EpisodeController episodeController, Callback2 onEpisodeClick, FocusOwner selectedEpisode, Integer initialEpisode, FocusOwner progressState, FocusOwner watchedState, UiAction onItemClick, FocusOwner recommendations, Callback onRecommendationClick) {
        this.heroItems = heroItems;
        this.config = config;
        this.selectedIndex = selectedIndex;
        this.heroFocused = heroFocused;
        this.buttonFocused = buttonFocused;
        this.onHeroClick = onHeroClick;
        this.onFocusChange = onFocusChange;
        this.onOpen = onOpen;
        this.seasonState = seasonState;
        this.episodeState = episodeState;
        this.scrollState = scrollState;
        this.headerState = headerState;
        this.updateOwner = updateOwner;
        this.updateActions = updateActions;
        this.episodes = episodes;
        this.episodeFocus = episodeFocus;
        this.episodeController = episodeController;
        this.onEpisodeClick = onEpisodeClick;
        this.selectedEpisode = selectedEpisode;
        this.initialEpisode = initialEpisode;
        this.progressState = progressState;
        this.watchedState = watchedState;
        this.onItemClick = onItemClick;
        this.recommendations = recommendations;
        this.onRecommendationClick = onRecommendationClick;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyColumnScope lazyListScope = (LazyColumnScope) obj;
        // Throws when the scope is null, before any item is added.
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The string keys give each item a stable identity in the list. The hero item is added
        // first and the episodes item second on every invocation.
        LazyListHelper.item(lazyListScope, "hero", new Alignment2(-1673072595, true, new HeroItem(this.heroItems, this.config, this.selectedIndex, this.heroFocused, this.buttonFocused, this.onHeroClick, this.onFocusChange, this.onOpen, this.seasonState, this.episodeState, this.scrollState, this.headerState, this.updateOwner)));
        LazyListHelper.item(lazyListScope, "episodes", new Alignment2(1599833188, true, new EpisodesItem(this.config, this.selectedIndex, this.updateActions, this.episodes, this.episodeFocus, this.seasonState, this.episodeState, this.episodeController, this.onEpisodeClick, this.selectedEpisode, this.initialEpisode, this.scrollState, this.progressState, this.watchedState, this.onFocusChange, this.onItemClick, this.onOpen)));
        // The recommendations list is read when invoke runs, not at construction, so the item
        // appears or vanishes with the observer's current value. An empty list adds nothing and
        // leaves the column with two items.
        StateObserver recommendations = this.recommendations;
        if (!((List) recommendations.getValue()).isEmpty()) {
            LazyListHelper.item(lazyListScope, "recommendations", new Alignment2(1448987272, true, new RecommendationsItem(this.onRecommendationClick, this.onOpen, this.onItemClick, recommendations, 1)));
        }
        return Unit.INSTANCE;
    }
}
