// Stands in for the media engine's player: one media item, idle/buffering/ready/ended, a clock-driven
// position, and the stream opened over HTTP by its source factory.
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import java.io.IOException;
import java.io.InputStream;

/**
 * A player on the thread that made it. prepare() opens the item's URL on a loader thread: the first
 * bytes make it ready, the end of the body makes it ended, and a failed open reports a
 * PlaybackException and returns it to idle. While ready and playWhenReady, the position advances
 * with SystemClock. The stream's bytes are not decoded, so a plain stream reports no tracks, and
 * its duration is the one its HTTP answer gives (X-Content-Duration), else unknown.
 */
public final class PlayerEngine {
    public static final int STATE_IDLE = 1;
    public static final int STATE_BUFFERING = 2;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;
    public static final long TIME_UNSET = -9223372036854775807L;

    public final ListenerSet listeners = new ListenerSet();
    public final AnalyticsHub analytics = new AnalyticsHub();
    public final RenderersConfig renderers;
    public final BufferingControl loadControl;
    public final TrackPicker trackSelector;
    public final SourceFactory sourceFactory;
    public PlayerSnapshot playbackInfo = new PlayerSnapshot();
    public VideoSize videoSize = VideoSize.UNKNOWN;

    private final Handler handler = new Handler(Looper.myLooper());
    private PlayableItem item;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long positionMs;
    private long clockBaseMs;
    private long durationMs = TIME_UNSET;
    private Tracks tracks = Tracks.EMPTY;
    private int loadId;
    private InputStream stream;
    private boolean released;

    public PlayerEngine(PlayerBuilder builder) {
        this.renderers = (RenderersConfig) builder.renderersSupplier.get();
        this.loadControl = (BufferingControl) builder.loadControlSupplier.get();
        this.trackSelector = (TrackPicker) builder.trackSelectorSupplier.get();
        this.sourceFactory = (SourceFactory) builder.mediaSourceSupplier.get();
    }

    public void verifyThread() {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Player is accessed on the wrong thread");
        }
    }

    /**
     * Fires no timeline or media-item-transition callback, unlike the media engine's player, which
     * reports the new item to its listeners.
     */
    public void setMediaItem(PlayableItem item) {
        verifyThread();
        cancelLoad();
        this.item = item;
        this.durationMs = TIME_UNSET;
        this.positionMs = 0;
        this.clockBaseMs = SystemClock.elapsedRealtime();
        this.tracks = Tracks.EMPTY;
        if (state != STATE_IDLE) {
            setState(STATE_BUFFERING);
            startLoad();
        }
    }

    /** Seeks the current item to positionMs; a prepared player buffers again from there. */
    public void seekTo(int command, long positionMs) {
        verifyThread();
        this.positionMs = Math.max(0, positionMs);
        this.clockBaseMs = SystemClock.elapsedRealtime();
        if (state != STATE_IDLE) {
            cancelLoad();
            setState(STATE_BUFFERING);
            startLoad();
        }
    }

    /**
     * Without an item this returns and stays idle, whereas the media engine's player, prepared
     * with an empty playlist, moves to the ended state.
     */
    public void prepare() {
        verifyThread();
        if (released || item == null || state != STATE_IDLE) {
            return;
        }
        setState(STATE_BUFFERING);
        startLoad();
    }

    /**
     * The reason is ignored and no onPlayWhenReadyChanged callback is sent, unlike the media
     * engine's player.
     */
    public void updatePlayWhenReady(int reason, boolean playWhenReady) {
        verifyThread();
        syncPosition();
        this.playWhenReady = playWhenReady;
    }

    public void stop() {
        verifyThread();
        cancelLoad();
        setState(STATE_IDLE);
    }

    public void release() {
        verifyThread();
        cancelLoad();
        syncPosition();
        state = STATE_IDLE;
        released = true;
        listeners.release();
        analytics.listeners.clear();
    }

    /**
     * Getters here skip verifyThread, unlike the media engine's player, which checks the calling
     * thread on getters too.
     */
    public long currentPositionMs() {
        return positionMs + (advancing() ? SystemClock.elapsedRealtime() - clockBaseMs : 0);
    }

    /** Nothing past the playing position is known of an undecoded stream. */
    public long bufferedPositionMs() {
        return currentPositionMs();
    }

    public long durationMs() {
        return durationMs;
    }

    public int playbackState() {
        return state;
    }

    public boolean playWhenReady() {
        return playWhenReady;
    }

    public Tracks currentTracks() {
        return tracks;
    }

    public PlayableItem mediaItem() {
        return item;
    }

    private boolean advancing() {
        return state == STATE_READY && playWhenReady && playbackInfo.suppressionReason == 0;
    }

    private void syncPosition() {
        positionMs = currentPositionMs();
        clockBaseMs = SystemClock.elapsedRealtime();
    }

    private void setState(int newState) {
        syncPosition();
        if (state == newState) {
            return;
        }
        state = newState;
        listeners.send(l -> l.onPlaybackStateChanged(newState));
    }

    private void cancelLoad() {
        loadId++;
        InputStream open = stream;
        stream = null;
        if (open != null) {
            close(open);
        }
    }

    private static void close(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    private void startLoad() {
        int id = ++loadId;
        String uri = item.uri;
        ContextDataSourceFactory source = sourceFactory.dataSourceFactory;
        Thread loader = new Thread(() -> load(id, uri, source), "PlayerEngine:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    private void load(int id, String uri, ContextDataSourceFactory source) {
        byte[] buffer = new byte[8192];
        try (InputStream in = source.open(uri)) {
            handler.post(() -> {
                if (id == loadId) {
                    stream = in;
                    if (in instanceof HttpSourceFactory.Body) {
                        durationMs = ((HttpSourceFactory.Body) in).durationMs;
                    }
                } else {
                    close(in);
                }
            });
            int first = in.read(buffer);
            handler.post(() -> onLoaded(id, first == -1));
            while (first != -1 && in.read(buffer) != -1) {
                // The bytes are consumed as they arrive; nothing decodes them.
            }
            handler.post(() -> onLoaded(id, true));
        } catch (IOException e) {
            PlaybackException error = e instanceof PlaybackException ? (PlaybackException) e
                : new PlaybackException(PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED, e.toString(), 0);
            handler.post(() -> onLoadError(id, error));
        }
    }

    private void onLoaded(int id, boolean ended) {
        if (id != loadId) {
            return;
        }
        if (state == STATE_BUFFERING) {
            setState(STATE_READY);
            listeners.send(l -> l.onTracksChanged(tracks));
        }
        if (ended) {
            stream = null;
            setState(STATE_ENDED);
        }
    }

    private void onLoadError(int id, PlaybackException error) {
        if (id != loadId) {
            return;
        }
        stream = null;
        for (AnalyticsListener listener : analytics.listeners) {
            listener.onLoadError(error);
        }
        setState(STATE_IDLE);
        listeners.send(l -> l.onPlayerError(error));
    }
}
