/*
 * Drives the player engine built by PlayerBuilder against a local HttpServer with two paths. One
 * streams a 188-byte block and then holds the connection open; the other answers 401. One listener
 * appends playback states, error response codes and track-group counts to a single list, so each
 * test checks the order of callbacks as well as their values. awaitState polls playbackState and
 * idles the main looper between checks, giving up after about two seconds.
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
import java.util.List;
import java.util.concurrent.CountDownLatch;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media engine stand-in as the player builds it: states, clock position, HTTP errors. */
@RunWith(RobolectricTestRunner.class)
public class PlayerEngineTest {
    private HttpServer server;
    /**
     * Held closed by every streaming handler so its response never ends; tearDown opens it.
     */
    private final CountDownLatch hold = new CountDownLatch(1);
    private final List<Object> events = new ArrayList<>();
    private PlayerEngine engine;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and url() reads the real one back from the
        // server's address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Response length 0 selects chunked encoding. The handler writes one zeroed 188-byte block
        // and then blocks on hold, so the stream is open but never finishes during a test.
        server.createContext("/live/u/p/", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(new byte[188]);
                out.flush();
                hold.await();
            } catch (InterruptedException ignored) {
            }
        });
        server.createContext("/live/u/bad/", exchange -> {
            // Length -1 sends no body, and the 401 reaches the listener as the error's response
            // code.
            exchange.sendResponseHeaders(401, -1);
            exchange.close();
        });
        server.start();
        PlayerBuilder builder = new PlayerBuilder(RuntimeEnvironment.getApplication());
        builder.renderersSupplier = () -> new RenderersConfig(RuntimeEnvironment.getApplication());
        builder.loadControlSupplier = () -> new BufferingControl(new BufferAllocator(), 30_000, 60_000, 750, 4_000, true);
        builder.trackSelectorSupplier = () -> new TrackPicker(RuntimeEnvironment.getApplication());
        HttpSourceFactory http = new HttpSourceFactory(0);
        builder.mediaSourceSupplier = () -> new SourceFactory(new ContextDataSourceFactory(RuntimeEnvironment.getApplication(), http), new ExtractorsConfig());
        engine = new PlayerEngine(builder);
        engine.listeners.add(new PlayerListener() {
            public void onPlaybackStateChanged(int state) { events.add(state); }
            public void onPlayerError(PlaybackException error) { events.add(error.responseCode); }
            public void onTracksChanged(Tracks tracks) { events.add("tracks " + tracks.groups.size()); }
        });
    }

    @After
    public void tearDown() {
        // Releases any handler still blocked on hold before stop(0) shuts the server down with no
        // grace period.
        hold.countDown();
        server.stop(0);
    }

    private void awaitState(int state) throws InterruptedException {
        // At most 200 rounds of a 10 ms sleep plus a main-looper idle; on timeout the assert
        // reports the state actually reached.
        for (int i = 0; i < 200 && engine.playbackState() != state; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(state, engine.playbackState());
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void streamBuffersThenPlaysWithTheClockAndStops() throws Exception {
        engine.setMediaItem(PlayableItem.fromUri(url("/live/u/p/1.ts")));
        engine.prepare();
        engine.updatePlayWhenReady(1, true);
        awaitState(PlayerEngine.STATE_READY);
        long start = engine.currentPositionMs();
        // idleFor moves Robolectric's main-looper clock by 1500 ms, and the assert expects the
        // position to move by exactly that amount.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(start + 1500, engine.currentPositionMs());
        engine.updatePlayWhenReady(1, false);
        // With play-when-ready off, another second of looper time leaves the position where it
        // was.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(start + 1500, engine.currentPositionMs());
        engine.stop();
        // Buffering (2), ready (3), a track update with zero groups, then idle (1) after stop.
        assertEquals(List.of(2, 3, "tracks 0", 1), events);
    }

    @Test
    public void wrongCredentialsGiveTheEngineErrorAndIdle() throws Exception {
        engine.setMediaItem(PlayableItem.fromUri(url("/live/u/bad/1.ts")));
        engine.prepare();
        // Right after prepare the state is already buffering, before any looper idle has run.
        assertEquals(PlayerEngine.STATE_BUFFERING, engine.playbackState());
        awaitState(PlayerEngine.STATE_IDLE);
        // The state reaches idle (1) and is reported before the error callback carries the
        // server's 401.
        assertEquals(List.of(2, 1, 401), events);
    }
}
