package app.core;

/** The live-TV UI state as the group panel's key handler reads it: the picked item, if any. */
public class ChannelUiState {
    public Object selectedItem;
}
