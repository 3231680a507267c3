package app.core;

/**
 * Turns the engine's events into the controller's visible state: ready or ended publishes the
 * playing snapshot; an error is classified, then retried while shouldRetry allows, else given up.
 */
public final class PlayerEventListener implements PlayerListener {
    public final MediaPlayerController controller;

    public PlayerEventListener(MediaPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        ChannelUpdate spec = controller.currentSpec;
        if (spec != null && (playbackState == PlayerEngine.STATE_READY || playbackState == PlayerEngine.STATE_ENDED)) {
            controller.eventState.update(null, MediaPlayerController.createPlaybackInfo(controller, spec, controller.player));
        }
    }

    @Override
    public void onPlayerError(PlaybackException error) {
        ChannelUpdate spec = controller.currentSpec;
        if (spec == null) {
            return;
        }
        PlaybackError kind = classify(error);
        if (MediaPlayerController.shouldRetry(controller, kind)) {
            MediaPlayerController.scheduleReconnect(controller, spec, kind);
        } else {
            MediaPlayerController.giveUp(controller, spec, kind);
        }
    }

    /** An HTTP error status is recoverable, a failed or dropped connection transient, the rest fatal. */
    public static PlaybackError classify(PlaybackException error) {
        switch (error.errorCode) {
            case PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS:
                return RecoverableError.INSTANCE;
            case PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED:
                return TransientError.INSTANCE;
            case PlaybackException.ERROR_CODE_IO_UNSPECIFIED:
                return FatalError.INSTANCE;
            default:
                return UnrecoverableError.INSTANCE;
        }
    }
}
