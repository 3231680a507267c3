/*
 * Checks three networking pieces without Android: ExecutorCallAdapterFactory inside a Retrofit
 * client calling a local HttpServer, LimitedSource reading an Http1ExchangeCodec body that has no
 * declared length, and ChannelSelection equality over CertificatePinner pins. enqueue turns an
 * asynchronous Retrofit call into a blocking string result shared by the adapter checks.
 */
package app.core;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.lang.annotation.Annotation;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import okhttp3.CertificatePinner;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import org.junit.Test;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.SkipCallbackExecutor;
import retrofit2.http.GET;

/** The Retrofit call adapter, the unknown-length body source and the pinner value. */
public class NetworkPiecesTest {
    /**
     * Both methods hit the same path; only direct carries SkipCallbackExecutor, so only its
     * callbacks bypass the executor.
     */
    interface Api {
        @GET("ping")
        Call<ResponseBody> ping();

        @SkipCallbackExecutor
        @GET("ping")
        Call<ResponseBody> direct();
    }

    /**
     * Returns the body text, or the exception's toString on failure, so a failure shows up as a
     * mismatched string; the assertTrue fails if no callback arrives within 10 s.
     */
    static String enqueue(Call<ResponseBody> call) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> body = new AtomicReference<>();
        call.enqueue(new Callback<ResponseBody>() {
            public void onResponse(Call<ResponseBody> c, Response<ResponseBody> response) {
                try {
                    // string() reads the whole body and closes it.
                    body.set(response.body().string());
                } catch (Exception e) {
                    body.set(e.toString());
                }
                done.countDown();
            }

            public void onFailure(Call<ResponseBody> c, Throwable t) {
                body.set(t.toString());
                done.countDown();
            }
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return body.get();
    }

    @Test
    public void callAdapterDeliversOnItsExecutorUnlessSkipped() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ping", exchange -> {
            byte[] reply = "pong".getBytes(StandardCharsets.UTF_8);
            // The reply has an exact length, so the client reads four bytes and stops.
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        server.start();
        try {
            AtomicInteger posted = new AtomicInteger();
            Api api = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                    .addCallAdapterFactory(new ExecutorCallAdapterFactory(task -> {
                        posted.incrementAndGet();
                        task.run();
                    }))
                    .build().create(Api.class);
            assertEquals("pong", enqueue(api.ping()));
            assertEquals(1, posted.get());
            assertEquals("pong", enqueue(api.direct()));
            // The skipped call delivers without the executor, so the count stays at 1.
            assertEquals(1, posted.get());
        } finally {
            server.stop(0);
        }
        ExecutorCallAdapterFactory factory = new ExecutorCallAdapterFactory(Runnable::run);
        // A return type that is not Call yields null, which lets Retrofit try other factories; a
        // raw Call with no type argument is rejected.
        assertNull(factory.get(String.class, new Annotation[0]));
        assertThrows(IllegalArgumentException.class, () -> factory.get(Call.class, new Annotation[0]));
    }

    @Test
    public void unknownLengthBodyIsReadToEof() throws Exception {
        // The codec reads a body with no headers and no length, so the source must read until end
        // of stream.
        Http1ExchangeCodec codec = new Http1ExchangeCodec(Okio.buffer(Okio.source(new ByteArrayInputStream("no length here".getBytes(StandardCharsets.UTF_8)))));
        LimitedSource source = new LimitedSource(codec);
        BufferedSource body = Okio.buffer(source);
        assertEquals("no length here", body.readUtf8());
        assertTrue(codec.responseBodyComplete);
        // Once the body is exhausted, reads return -1; a negative byte count is rejected, and
        // reading after close throws.
        assertEquals(-1L, source.read(new okio.Buffer(), 8));
        assertThrows(IllegalArgumentException.class, () -> source.read(new okio.Buffer(), -1));
        source.close();
        assertThrows(IllegalStateException.class, () -> source.read(new okio.Buffer(), 8));

        Http1ExchangeCodec unread = new Http1ExchangeCodec(Okio.buffer(Okio.source(new ByteArrayInputStream(new byte[4]))));
        // Closing before reading anything also marks the body complete.
        new LimitedSource(unread).close();
        assertTrue(unread.responseBodyComplete);
    }

    @Test
    public void pinnerValueComparesPinsAndCleaner() {
        CertificatePinner pinner = new CertificatePinner.Builder()
                .add("provider.example", "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=").build();
        ChannelSelection pinned = new ChannelSelection(pinner.getPins(), null);
        // Equality compares the pins by content, so a HashSet copy of the same pins is equal.
        assertEquals(pinned, new ChannelSelection(new java.util.HashSet<>(pinner.getPins()), null));
        assertNotEquals(ChannelSelection.EMPTY, pinned);
        // EMPTY equals a selection with no pins and a null second value.
        assertEquals(new ChannelSelection(Collections.emptySet(), null), ChannelSelection.EMPTY);
        assertEquals(62197, ChannelSelection.EMPTY.hashCode());
    }
}
