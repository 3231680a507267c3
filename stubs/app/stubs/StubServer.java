// The HTTP server the stub servers of stubs/ run on: JDK's HttpServer on 127.0.0.1 at the port they are given.
package app.stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts, stops and tells the port of a stub server; S is the stub's own class. Each exchange runs
 * on a thread of its own, so a stream being sent does not hold up the other requests.
 */
public abstract class StubServer<S extends StubServer<S>> {
    protected final HttpServer server;
    private final ExecutorService exchanges = Executors.newCachedThreadPool(task -> {
        Thread thread = new Thread(task, "StubServer");
        thread.setDaemon(true);
        return thread;
    });

    protected StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(exchanges);
    }

    @SuppressWarnings("unchecked")
    public S start() {
        server.start();
        return (S) this;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        exchanges.shutdownNow();
    }
}
