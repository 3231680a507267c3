package app.core;

import java.util.List;
import java.util.Set;

/**
 * The Live TV screen state LiveTvViewModel publishes. copy takes every field and a mask: a set bit
 * (bit n for the n-th field, from 0x1 for groups) keeps this state's value, a clear bit takes the
 * argument.
 */
public final class UiState {
    public final List groups;
    public final List channels;
    public final String selectedGroupId;
    public final int focusedGroup;
    public final int focusedChannel;
    public final boolean loading;
    public final boolean overlayVisible;
    public final LiveChannel playingChannel;
    public final Integer playingChannelId;
    public final Set channelFilter;
    public final boolean reorderMode;
    public final String movingGroupId;
    public final boolean channelListActive;
    public final boolean searchOpen;
    public final String filterText;
    public final String typedText;

    public UiState(List groups, List channels, String selectedGroupId, int focusedGroup, int focusedChannel, boolean loading, boolean overlayVisible, LiveChannel playingChannel, Integer playingChannelId, Set channelFilter, boolean reorderMode, String movingGroupId, boolean channelListActive, boolean searchOpen, String filterText, String typedText) {
        this.groups = groups;
        this.channels = channels;
        this.selectedGroupId = selectedGroupId;
        this.focusedGroup = focusedGroup;
        this.focusedChannel = focusedChannel;
        this.loading = loading;
        this.overlayVisible = overlayVisible;
        this.playingChannel = playingChannel;
        this.playingChannelId = playingChannelId;
        this.channelFilter = channelFilter;
        this.reorderMode = reorderMode;
        this.movingGroupId = movingGroupId;
        this.channelListActive = channelListActive;
        this.searchOpen = searchOpen;
        this.filterText = filterText;
        this.typedText = typedText;
    }

    public static UiState copy(UiState s, List groups, List channels, String selectedGroupId, int focusedGroup, int focusedChannel, boolean loading, boolean overlayVisible, LiveChannel playingChannel, Integer playingChannelId, Object channelFilter, boolean reorderMode, String movingGroupId, boolean channelListActive, boolean searchOpen, String filterText, String typedText, int mask) {
        return new UiState(
                (mask & 0x1) != 0 ? s.groups : groups,
                (mask & 0x2) != 0 ? s.channels : channels,
                (mask & 0x4) != 0 ? s.selectedGroupId : selectedGroupId,
                (mask & 0x8) != 0 ? s.focusedGroup : focusedGroup,
                (mask & 0x10) != 0 ? s.focusedChannel : focusedChannel,
                (mask & 0x20) != 0 ? s.loading : loading,
                (mask & 0x40) != 0 ? s.overlayVisible : overlayVisible,
                (mask & 0x80) != 0 ? s.playingChannel : playingChannel,
                (mask & 0x100) != 0 ? s.playingChannelId : playingChannelId,
                (mask & 0x200) != 0 ? s.channelFilter : (Set) channelFilter,
                (mask & 0x400) != 0 ? s.reorderMode : reorderMode,
                (mask & 0x800) != 0 ? s.movingGroupId : movingGroupId,
                (mask & 0x1000) != 0 ? s.channelListActive : channelListActive,
                (mask & 0x2000) != 0 ? s.searchOpen : searchOpen,
                (mask & 0x4000) != 0 ? s.filterText : filterText,
                (mask & 0x8000) != 0 ? s.typedText : typedText);
    }
}
