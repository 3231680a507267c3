/*
 * Exercises MediaPlayerController against a local HTTP server that sends 188 zero bytes and then
 * holds the response open, or answers 401 for any path containing "/bad/". setUp starts the server
 * on a free port and builds a fresh SecureStore and controller for each test. Each test drives the
 * controller through play, pause, seek, stop or selectTrack, and polls the published eventScope
 * value with await while advancing the main looper. tearDown stops the controller, releases every
 * held response through the latch, then shuts the server down.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The player controller over the engine stand-in and a local stream server. */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerControllerTest {
    private HttpServer server;
    /**
     * Blocks each successful response after its first bytes so the stream never ends on its own;
     * only tearDown counts it down, and JUnit builds a new latch for each test.
     */
    private final CountDownLatch hold = new CountDownLatch(1);
    private SecureStore store;
    private MediaPlayerController controller;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which url() reads back from getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A length of -1 sends the 401 with no body, so the player fails on this path every
            // time it reconnects.
            if (exchange.getRequestURI().getPath().contains("/bad/")) {
                exchange.sendResponseHeaders(401, -1);
                exchange.close();
                return;
            }
            // Length 0 selects a chunked body of unknown length, so the client sees an open-ended
            // stream.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[188]);
                out.flush();
                // Waits until tearDown; an IOException from a client that disconnected is
                // swallowed.
                hold.await();
            } catch (InterruptedException | java.io.IOException ignored) {
            }
        });
        // The cached pool gives each blocked handler its own thread, so a reconnect or a second
        // play is not queued behind a response that is still held open.
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        store = new SecureStore(RuntimeEnvironment.getApplication());
        controller = new MediaPlayerController(RuntimeEnvironment.getApplication(), store, new NetworkMonitor(RuntimeEnvironment.getApplication()));
    }

    @After
    public void tearDown() {
        // Stops playback first, then frees the handler threads, then stops the server with no
        // grace delay.
        controller.stop();
        hold.countDown();
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /**
     * Polls up to 400 times, each sleeping 5 ms and running 100 ms of looper time, so up to 40 s
     * of simulated time; it returns the last value whether or not done held, leaving the caller's
     * cast or assertion to report a timeout.
     */
    private PlaybackState await(Predicate<Object> done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.test(controller.eventScope.getValue()); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return (PlaybackState) controller.eventScope.getValue();
    }

    @Test
    public void liveChannelPlaysPausesAndStopsWithCredentialsMaskedInTheLog() throws Exception {
        ChannelUpdate spec = new ChannelUpdate(url("/live/user1/secret1/42.ts"), ContentKind.LIVE, 0L, "News");
        controller.play(spec);
        // LoadingState is already published when play returns, before any looper time passes.
        assertTrue(controller.eventScope.getValue() instanceof LoadingState);
        PlayingState playing = (PlayingState) await(s -> s instanceof PlayingState && ((PlayingState) s).isPlaying);
        assertSame(spec, playing.spec);
        controller.pause();
        // Pause publishes IdleState and returns the engine to STATE_IDLE, but keeps the spec in
        // pendingSpec so the next play can resume it.
        assertSame(IdleState.INSTANCE, controller.eventScope.getValue());
        assertEquals(spec.url, controller.pendingSpec.url);
        assertEquals(PlayerEngine.STATE_IDLE, controller.player.playbackState());
        controller.play(spec);
        await(s -> s instanceof PlayingState);
        controller.stop();
        assertNull(controller.currentSpec);
        // The first entry under this tag comes from the first play.
        String log = ShadowLog.getLogsForTag("MediaPlayerController").get(0).msg;
        // The user and password segments are blanked, so /live/user1/secret1/42.ts is logged as
        // /live///42.ts; decode is AUTO because no decode_mode has been stored.
        assertTrue(log, log.startsWith("PLAY kind=LIVE decode=AUTO start=0ms url=http://127.0.0.1:") && log.endsWith("/live///42.ts"));
        assertFalse(log.contains("secret1"));
    }

    @Test
    public void wrongCredentialsAreRetriedWithBackoffThenGivenUp() throws Exception {
        controller.play(new ChannelUpdate(url("/live/user1/bad/42.ts"), ContentKind.LIVE, 0L, "News"));
        FailedState failed = (FailedState) await(s -> s instanceof FailedState);
        assertSame(RecoverableError.INSTANCE, failed.error);
        // After the fourth reconnect, logged with a 4000 ms backoff, the controller gives up and
        // publishes FailedState with the recoverable error.
        assertEquals(4, controller.retryCount);
        ArrayList<String> messages = new ArrayList<>();
        ShadowLog.getLogsForTag("MediaPlayerController").forEach(l -> messages.add(l.msg));
        assertTrue(messages.contains("RECONNECT attempt=4 after=RecoverableError backoff=4000ms"));
        assertTrue(messages.get(messages.size() - 1).startsWith("GIVE UP"));
    }

    @Test
    public void vodStartsAtItsOffsetAndSeeksWithinBounds() throws Exception {
        controller.play(new ChannelUpdate(url("/movie/u/p/7.mp4"), ContentKind.VOD, 5_000L, "Film"));
        PlayingState playing = (PlayingState) await(s -> s instanceof PlayingState);
        // A VOD spec with startMs 5000 reports a position of at least 5000 once it plays.
        assertTrue(playing.positionMs >= 5_000);
        controller.seekTo(playing.positionMs + 10_000);
        assertEquals(playing.positionMs + 10_000, ((PlayingState) controller.eventScope.getValue()).positionMs);
        // A negative target is clamped to 0, both in the published state and in the engine
        // position.
        controller.seekTo(-500);
        assertEquals(0, ((PlayingState) controller.eventScope.getValue()).positionMs);
        assertEquals(0, controller.player.currentPositionMs());
    }

    @Test
    public void storedDecodeModePicksTheCodecOrderAndAChangeRebuildsTheEngine() throws Exception {
        assertEquals(18, ((MultiPurposeFilter) controller.player.renderers.codecSelector).kind);
        // A stored decode_mode is read on the next play; it replaces the engine with a new one,
        // published on playerScope, whose codec selector is MultiPurposeFilter.preferredFilter.
        store.putString("decode_mode", "SOFTWARE");
        PlayerEngine old = controller.player;
        controller.play(new ChannelUpdate(url("/live/u/p/1.ts"), ContentKind.LIVE, 0L, "News"));
        assertNotSame(old, controller.player);
        assertSame(controller.player, controller.playerScope.getValue());
        assertSame(MultiPurposeFilter.preferredFilter, controller.player.renderers.codecSelector);
        // The lowercase spelling is not recognised and reads back as AUTO.
        store.putString("decode_mode", "hardware");
        assertSame(DecodeMode.AUTO, controller.readDecodeMode());
        // No tracks in a plain stream: disabling audio still reaches the track picker.
        controller.selectTrack(TrackCategory.AUDIO, 0, -1);
        assertTrue(controller.trackSelector.parameters().disabledTypes.contains(1));
    }
}
