// Stands in for the media engine's HTTP data source factory (opens stream URLs over HTTP).
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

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

    /** Opens url and returns its body; a status outside 2xx throws PlaybackException. */
    public InputStream open(String url) throws IOException {
        URL target = new URL(url);
        for (int redirects = 0; ; redirects++) {
            HttpURLConnection connection = (HttpURLConnection) target.openConnection();
            connection.setConnectTimeout(connectTimeoutMs);
            connection.setReadTimeout(readTimeoutMs);
            connection.setInstanceFollowRedirects(!allowCrossProtocolRedirects);
            if (userAgent != null) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (allowCrossProtocolRedirects && code >= 300 && code < 400 && location != null && redirects < 20) {
                connection.disconnect();
                target = new URL(target, location);
                continue;
            }
            if (code < 200 || code > 299) {
                connection.disconnect();
                throw new PlaybackException(PlaybackException.ERROR_CODE_IO_BAD_HTTP_STATUS, "Response code: " + code, code);
            }
            return connection.getInputStream();
        }
    }
}
