package app.core;

/**
 * The network diagnostics' result (G5 W6): ping and jitter are the internet and provider speeds
 * in Mbps, pingMs and jitterMs their latencies; a text replaces both rows of its side; failure is
 * set when the test failed.
 */
public final class ConnectionStats {
    public final String pingText;
    public final Number pingMs;
    public final Double ping;
    public final String jitterText;
    public final Number jitterMs;
    public final Double jitter;
    public final Object failure;

    public ConnectionStats(String pingText, Number pingMs, Double ping, String jitterText, Number jitterMs, Double jitter, Object failure) {
        this.pingText = pingText;
        this.pingMs = pingMs;
        this.ping = ping;
        this.jitterText = jitterText;
        this.jitterMs = jitterMs;
        this.jitter = jitter;
        this.failure = failure;
    }
}
