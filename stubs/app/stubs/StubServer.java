// The HTTP server the stub servers of stubs/ run on: JDK's HttpServer on 127.0.0.1 at the port they are given.
package app.stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

/** Starts, stops and tells the port of a stub server; S is the stub's own class. */
public abstract class StubServer<S extends StubServer<S>> {
    protected final HttpServer server;

    protected StubServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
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
    }
}
