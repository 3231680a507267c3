/*
 * View model for a live TV screen. It keeps UiState in a LiveDataHolder, mirrors group and channel
 * focus into a SavedStateStore, and starts playback through a channel loader and the media player.
 * Work runs as coroutines in the view-model scope. Each kind of job (group load, group-order save,
 * play, poll) is kept in a field and cancelled before a replacement is launched. Group clicks
 * either switch and load a group or, in reorder mode, pick a group to move, and moveGroup shifts
 * it among API groups. reset and onCleared stop playback.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class LiveTvViewModel extends ViewModelBase {
    public final ChannelSource dataSource;
    public final ChannelSource mediaSource;
    public final ChannelRepository repository;
    public final MediaPlayer player;
    public final CategoryCache settings;
    public final ChannelConfig config;
    public final SessionProvider sessionProvider;
    public final UrlBuilder urlBuilder;
    public final CatalogueRepository catalogue;
    public final SavedStateStore savedState;
    /**
     * In this class every change goes through updateState with a copy of the current UiState.
     */
    public final LiveDataHolder state;
    public final StateHolder uiState;
    public final StateHolder playerState;
    public final MediaPlayer playerRef;
    public final Mutex mutex;
    public final ChannelLoader channelLoader;
    /**
     * Each job field holds the latest launch of its kind; methods cancel the old job before
     * storing a new one.
     */
    public ExceptionHandlerJob groupsJob;
    public ExceptionHandlerJob loadJob;
    public ExceptionHandlerJob playJob;
    public ExceptionHandlerJob pollJob;
    public boolean active;
    public Integer selectedChannel;
    public String currentUrl;
    /**
     * Focus index waiting to be applied: restoreFocusedChannel consumes it and clearPendingFocus
     * discards it.
     */
    public Integer pendingFocus;

    public LiveTvViewModel(ChannelSource channelSource, ChannelSource channelSource2, ChannelRepository channelRepository, MediaPlayer mediaPlayer, CategoryCache categoryCache, ChannelConfig channelConfig, SessionProvider sessionProvider, UrlBuilder urlBuilder, CatalogueRepository catalogueRepository, SavedStateStore savedStateStore) {
        super();
        Intrinsics.checkNotNullParameter(mediaPlayer, "engine");
        Intrinsics.checkNotNullParameter(categoryCache, "userData");
        Intrinsics.checkNotNullParameter(sessionProvider, "sessionProvider");
        Intrinsics.checkNotNullParameter(urlBuilder, "urlBuilder");
        Intrinsics.checkNotNullParameter(catalogueRepository, "catalogue");
        Intrinsics.checkNotNullParameter(savedStateStore, "savedState");
        this.dataSource = channelSource;
        this.mediaSource = channelSource2;
        this.repository = channelRepository;
        this.player = mediaPlayer;
        this.settings = categoryCache;
        this.config = channelConfig;
        this.sessionProvider = sessionProvider;
        this.urlBuilder = urlBuilder;
        this.catalogue = catalogueRepository;
        this.savedState = savedStateStore;
        // Restores the selected group id and the two focus indices. Missing indices fall back to
        // 0, and a missing group id stays null.
        String string = (String)savedStateStore.restoreValue("live.selectedGroup");
        Integer n = (Integer)savedStateStore.restoreValue("live.focusedGroup");
        int n2 = n != null ? n : 0;
        Integer n3 = (Integer)savedStateStore.restoreValue("live.focusedChannel");
        // The initial state has empty group and channel lists and no filter, and uses the restored
        // selection and focus.
        this.state = StateFactory.create(new UiState(EmptyLists.INSTANCE, EmptyLists.INSTANCE, string, n2, n3 != null ? n3 : 0, false, true, null, null, EmptyFilter.INSTANCE, false, null, false, false, "", ""));
        this.uiState = CommonUtils.completed(this.state);
        this.playerState = ((MediaPlayerController)mediaPlayer).eventScope;
        this.playerRef = mediaPlayer;
        this.mutex = new Mutex();
        // The loader launches its jobs in the view-model scope, so they end when that scope is
        // cancelled.
        this.channelLoader = new ChannelLoader(Extensions.getViewModelScope(this), new LoaderBlock(5, this));
        Object object = savedStateStore.restoreValue("channel");
        // Only a positive Integer counts as a saved channel: 7 gives 7, while 0, a negative value,
        // a non-Integer or no value give null.
        this.selectedChannel = (object instanceof Integer ? (Integer)object : null) != null && (object instanceof Integer ? ((Integer)object).intValue() : 0) > 0 ? (Integer)object : null;
        // Three startup coroutines, told apart by the last StartupBlock argument, are launched as
        // soon as the view model is built.
        CoroutineBuilders.launch(Extensions.getViewModelScope(this), null, new StartupBlock(this, null, 0), 3);
        CoroutineBuilders.launch(Extensions.getViewModelScope(this), null, new StartupBlock(this, null, 1), 3);
        CoroutineBuilders.launch(Extensions.getViewModelScope(this), null, new StartupBlock(this, null, 2), 3);
    }

    /**
     * Runs only while the channel list is active. The pending focus and whether filter text exists
     * are captured before clearPendingFocus rewrites the state. A reload happens only when there
     * was filter text and a group is selected. In that case the channel list is emptied, focus is
     * set to the pending index (0 if none), that index is saved, and the group is loaded again.
     */
    public final void restoreFocusedChannel() {
        LiveDataHolder liveDataHolder = this.state;
        if (!((UiState)liveDataHolder.getValue()).channelListActive) {
            return;
        }
        Integer n = this.pendingFocus;
        boolean hasFilter = ((UiState)liveDataHolder.getValue()).filterText.length() > 0;
        this.clearPendingFocus();
        String string = ((UiState)liveDataHolder.getValue()).selectedGroupId;
        if (!hasFilter || string == null) {
            return;
        }
        int n2 = n != null ? n : 0;
        this.savedState.saveValue(n2, "live.focusedChannel");
        liveDataHolder.updateState(null, UiState.copy((UiState)liveDataHolder.getValue(), null, EmptyLists.INSTANCE, null, 0, n2, true, false, null, null, null, false, null, false, false, null, null, 65485));
        this.loadGroup(string);
    }

    /**
     * Cancels and forgets the poll job and the pending focus, and passes empty strings for the two
     * trailing text arguments of the state copy.
     */
    public final void clearPendingFocus() {
        ExceptionHandlerJob exceptionHandlerJob = this.pollJob;
        if (exceptionHandlerJob != null) {
            exceptionHandlerJob.cancel(null);
        }
        this.pollJob = null;
        this.pendingFocus = null;
        LiveDataHolder liveDataHolder = this.state;
        liveDataHolder.updateState(null, UiState.copy((UiState)liveDataHolder.getValue(), null, null, null, 0, 0, false, false, null, null, null, false, null, false, false, "", "", 8191));
    }

    /**
     * currentIndex is added as an offset to the target's position among API groups. An offset of
     * 0, or not being in reorder mode, does nothing.
     */
    public final void moveGroup(int currentIndex, String targetGroupId, boolean save) {
        LiveDataHolder liveDataHolder = this.state;
        if (!((UiState)liveDataHolder.getValue()).reorderMode || currentIndex == 0) {
            return;
        }
        ArrayList mutableList = ListAccessKt.toMutableList(((UiState)liveDataHolder.getValue()).groups);
        int n = -1;
        int n2 = 0;
        // The target must be an API group; an unknown id or another kind leaves the list
        // untouched.
        for (Object t : mutableList) {
            GroupEntry groupEntry = (GroupEntry)t;
            if (Intrinsics.areEqual(groupEntry.groupId, targetGroupId) && groupEntry.kind == GroupKind.API) {
                n = n2;
                break;
            }
            ++n2;
        }
        if (n < 0) {
            return;
        }
        int n3 = n;
        // Collects the full-list indices of API groups only, so a move skips over other group
        // kinds.
        IntProgression intProgression = new IntRange(0, mutableList.size() - 1, 1);
        ArrayList collection = new ArrayList();
        Iterator iterator = intProgression.iterator();
        while (((IntRangeIterator)iterator).hasNext()) {
            Object e = ((IntIterator)iterator).next();
            if (((GroupEntry)mutableList.get(((Number)e).intValue())).kind != GroupKind.API) continue;
            collection.add(e);
        }
        List list = collection;
        int n5 = list.indexOf(n3);
        // Clamped to the API range, so a move past either end lands on the first or last API slot.
        // A move that clamps back to its start returns without changes.
        int n6 = ResultUtils.coerceIn(n5 + currentIndex, 0, Extensions.getLastIndex(list));
        if (n6 == n5) {
            return;
        }
        int n7 = ((Number)list.get(n6)).intValue();
        // Example: groups [A api, B local, C api, D api], moving A by +1. The API indices are [0,
        // 2, 3], A sits at 0, and API slot 1 maps to full index 2. Removing A gives [B, C, D], and
        // inserting at 2 gives [B, C, A, D], so A passes C while B stays put.
        mutableList.add(n7, (GroupEntry)mutableList.remove(n));
        // The target's new full-list index becomes the focused group, both in state and in saved
        // state.
        n2 = -1;
        int n8 = 0;
        for (Object t : mutableList) {
            GroupEntry groupEntry = (GroupEntry)t;
            if (Intrinsics.areEqual(groupEntry.groupId, targetGroupId)) {
                n2 = n8;
                break;
            }
            ++n8;
        }
        liveDataHolder.updateState(null, UiState.copy((UiState)liveDataHolder.getValue(), mutableList, null, null, n2, 0, false, false, null, null, null, false, null, false, false, null, null, 65526));
        this.savedState.saveValue(n2, "live.focusedGroup");
        // With save false the new order is shown but not passed to persistApiGroups.
        if (save) {
            this.persistApiGroups(mutableList);
        }
    }

    /**
     * Stores the group id in currentUrl and restarts the load job, so a second call cancels a load
     * still running.
     */
    public final void loadGroup(String groupId) {
        this.currentUrl = groupId;
        ExceptionHandlerJob exceptionHandlerJob = this.loadJob;
        if (exceptionHandlerJob != null) {
            exceptionHandlerJob.cancel(null);
        }
        this.loadJob = CoroutineBuilders.launch(Extensions.getViewModelScope(this), null, new GroupLoadBlock(this, groupId, null, 1), 3);
    }

    /**
     * Only API groups are saved, as an ordered list of their ids; a newer call cancels a save
     * still running.
     */
    public final void persistApiGroups(List groups) {
        ArrayList collection = new ArrayList();
        for (Object t : groups) {
            if (((GroupEntry)t).kind != GroupKind.API) continue;
            collection.add(t);
        }
        ArrayList collection2 = new ArrayList(IterablesKt.collectionSizeOrDefault(collection, 10));
        for (Object item : collection) {
            collection2.add(((GroupEntry)item).groupId);
        }
        List list = collection2;
        ExceptionHandlerJob exceptionHandlerJob = this.groupsJob;
        if (exceptionHandlerJob != null) {
            exceptionHandlerJob.cancel(null);
        }
        this.groupsJob = CoroutineBuilders.launch(Extensions.getViewModelScope(this), null, new PersistBlock(this, list, null), 3);
    }

    public final void playChannel(LiveChannel channel) {
        RefreshKey addonPlaylist = this.sessionProvider.current();
        // Without a current session nothing plays and the state is unchanged.
        if (addonPlaylist == null) {
            return;
        }
        String string = addonPlaylist.getServer();
        String string2 = addonPlaylist.getUsername();
        String string3 = addonPlaylist.getPassword();
        int n = channel.channelId;
        // The stream URL is built from the session's server and credentials, a "live" segment and
        // "<channelId>.ts"; for example, channel 42 ends in 42.ts.
        String string4 = UrlBuilder.buildUrl(string, "live", string2, string3, n + ".ts");
        ChannelUpdate channelUpdateData = new ChannelUpdate(string4, ContentKind.LIVE, 0L, channel.name);
        ChannelLoader channelLoader = this.channelLoader;
        // Cancelling the loader's previous job first means only the newest channel request keeps
        // loading.
        JobSupport loaderJob = (ExceptionHandlerJob)channelLoader.job;
        if (loaderJob != null) {
            loaderJob.cancel(null);
        }
        channelLoader.job = CoroutineBuilders.launch((CoroutineScope)channelLoader.scope, null, new SuspendTask(channelLoader, channelUpdateData, null, 13), 3);
        // This ChannelPlayBlock is launched without being stored, unlike the one kept in playJob
        // below.
        CoroutineBuilders.launch(Extensions.getViewModelScope(this), null, new ChannelPlayBlock(this, channel, null, 0), 3);
        int n2 = n;
        LiveDataHolder liveDataHolder = this.state;
        Iterator iterator = ((UiState)liveDataHolder.getValue()).channels.iterator();
        int n3 = -1;
        int n4 = 0;
        // Finds the channel in the current channel list by id; it may not be in that list.
        while (iterator.hasNext()) {
            LiveChannel liveChannel = (LiveChannel)iterator.next();
            if (liveChannel.channelId == n2) {
                n3 = n4;
                break;
            }
            ++n4;
        }
        // A found index is saved and becomes the focused channel; when the channel is not found
        // (-1), the existing focus is kept.
        int n5 = n3;
        if (n5 >= 0) {
            this.savedState.saveValue(n5, "live.focusedChannel");
        }
        UiState object = (UiState)liveDataHolder.getValue();
        Integer n6 = n5;
        if (n5 < 0) {
            n6 = null;
        }
        // The copy also records the playing channel and its id.
        liveDataHolder.updateState(null, UiState.copy(object, null, null, null, 0, n6 != null ? n6 : ((UiState)liveDataHolder.getValue()).focusedChannel, false, false, channel, n2, null, false, null, false, false, null, null, 65071));
        ExceptionHandlerJob exceptionHandlerJob = this.playJob;
        if (exceptionHandlerJob != null) {
            exceptionHandlerJob.cancel(null);
        }
        this.playJob = CoroutineBuilders.launch(Extensions.getViewModelScope(this), null, new ChannelPlayBlock(this, channel, null, 1), 3);
    }

    public final void onGroupClicked(int groupIndex) {
        LiveDataHolder liveDataHolder = this.state;
        // An index outside the group list does nothing.
        GroupEntry groupEntry2 = (GroupEntry)ListAccessKt.getOrNull(groupIndex, ((UiState)liveDataHolder.getValue()).groups);
        if (groupEntry2 == null) {
            return;
        }
        String string = groupEntry2.groupId;
        if (!((UiState)liveDataHolder.getValue()).reorderMode) {
            boolean channelListActive = ((UiState)liveDataHolder.getValue()).channelListActive;
            SavedStateStore savedStateStore = this.savedState;
            // Clicking the group already selected while its channel list is active re-applies the
            // pending focus and only moves group focus. A different group first drops the pending
            // focus.
            if (channelListActive) {
                if (Intrinsics.areEqual(((UiState)liveDataHolder.getValue()).selectedGroupId, string)) {
                    this.restoreFocusedChannel();
                    savedStateStore.saveValue(groupIndex, "live.focusedGroup");
                    liveDataHolder.updateState(null, UiState.copy((UiState)liveDataHolder.getValue(), null, null, null, groupIndex, 0, false, false, null, null, null, false, null, false, false, null, null, 65527));
                    return;
                }
                this.clearPendingFocus();
            }
            savedStateStore.saveValue(groupIndex, "live.focusedGroup");
            savedStateStore.saveValue(string, "live.selectedGroup");
            // Here both focus and selection are saved. Clicking the same group only moves focus; a
            // new group also sets the selected id in state and starts loading it.
            if (Intrinsics.areEqual(((UiState)liveDataHolder.getValue()).selectedGroupId, string)) {
                liveDataHolder.updateState(null, UiState.copy((UiState)liveDataHolder.getValue(), null, null, null, groupIndex, 0, false, false, null, null, null, false, null, false, false, null, null, 65527));
                return;
            }
            liveDataHolder.updateState(null, UiState.copy((UiState)liveDataHolder.getValue(), null, null, groupEntry2.groupId, groupIndex, 0, true, false, null, null, null, false, null, false, false, null, null, 65475));
            this.loadGroup(string);
            return;
        }
        // Reorder mode: clicking an API group makes it the moving group, and clicking it again
        // clears the choice. Other kinds are ignored.
        GroupEntry groupEntry3 = (GroupEntry)ListAccessKt.getOrNull(groupIndex, ((UiState)liveDataHolder.getValue()).groups);
        if (groupEntry3 == null) {
            return;
        }
        String string2 = groupEntry3.groupId;
        if (!((UiState)liveDataHolder.getValue()).reorderMode) {
            return;
        }
        if (groupEntry3.kind != GroupKind.API) {
            return;
        }
        liveDataHolder.updateState(null, UiState.copy((UiState)liveDataHolder.getValue(), null, null, null, groupIndex, 0, false, false, null, null, null, false, Intrinsics.areEqual(((UiState)liveDataHolder.getValue()).movingGroupId, string2) ? null : string2, false, false, null, null, 63479));
    }

    public final void showOverlay() {
        LiveDataHolder liveDataHolder = this.state;
        liveDataHolder.updateState(null, UiState.copy((UiState)liveDataHolder.getValue(), null, null, null, 0, 0, false, true, null, null, null, false, null, false, false, null, null, 65471));
    }

    /**
     * Clears active, cancels the play and loader jobs, stops the player and updates the state; the
     * load, group and poll jobs are not touched here.
     */
    public final void reset() {
        this.active = false;
        ExceptionHandlerJob exceptionHandlerJob = this.playJob;
        if (exceptionHandlerJob != null) {
            exceptionHandlerJob.cancel(null);
        }
        ChannelLoader channelLoader = this.channelLoader;
        JobSupport loaderJob = (ExceptionHandlerJob)channelLoader.job;
        if (loaderJob != null) {
            loaderJob.cancel(null);
        }
        channelLoader.job = null;
        ((MediaPlayerController)this.player).stop();
        LiveDataHolder liveDataHolder = this.state;
        liveDataHolder.updateState(null, UiState.copy((UiState)liveDataHolder.getValue(), null, null, null, 0, 0, false, true, null, null, null, false, null, false, false, null, null, 65087));
    }

    /**
     * When the view model is cleared, the loader job is cancelled and forgotten, then reset stops
     * playback.
     */
    @Override
    public final void onCleared() {
        ChannelLoader channelLoader = this.channelLoader;
        JobSupport loaderJob = (ExceptionHandlerJob)channelLoader.job;
        if (loaderJob != null) {
            loaderJob.cancel(null);
        }
        channelLoader.job = null;
        this.reset();
    }
}
