// Stands in for the media engine's HTTP data source factory (opens stream URLs over HTTP).
package app.core;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Opens HTTP(S) URLs with its user agent, timeouts and redirect rule. */
public final class HttpSourceFactory {
    public final int flags;
    public String userAgent;
    public int connectTimeoutMs = 8_000;
    public int readTimeoutMs = 8_000;
    public boolean allowCrossProtocolRedirects;

    public HttpSourceFactory(int flags) {
        this.flags = flags;
    }

    /** An opened body and the media duration its X-Content-Duration header gives (TIME_UNSET without). */
    public static class Body extends FilterInputStream {
        public final long durationMs;

        Body(InputStream in, String durationSeconds) {
            super(in);
            durationMs = durationSeconds == null ? PlayerEngine.TIME_UNSET : (long) (Double.parseDouble(durationSeconds) * 1000);
        }
    }

    /** Opens url and returns its body; a status outside 2xx throws PlaybackException. */
    public Body open(String url) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(connectTimeoutMs, TimeUnit.MILLISECONDS)
            .readTimeout(readTimeoutMs, TimeUnit.MILLISECONDS)
            .followSslRedirects(allowCrossProtocolRedirects)
            .build();
        Request.Builder request = new Request.Builder().url(url);
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        Call call = client.newCall(request.build());
        Response response = call.execute();
        if (!response.isSuccessful()) {
            response.close();
            throw new PlaybackException(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, "Response code: " + response.code(), response.code());
        }
        Thread reader = Thread.currentThread();
        // Another thread only cancels the call (the response is not thread-safe); the blocked read
        // then fails and the reading thread closes the response.
        return new Body(response.body().byteStream(), response.header("X-Content-Duration")) {
            @Override
            public void close() {
                call.cancel();
                if (Thread.currentThread() == reader) {
                    response.close();
                }
            }
        };
    }
}
