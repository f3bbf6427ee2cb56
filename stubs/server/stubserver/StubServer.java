/*
 * Stand-in for the app's API server (not a part of the app): serves on loopback, for the launcher and the tests.
 */
package stubserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StubServer {
    private final HttpServer http;
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    private StubServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on the given port of 127.0.0.1 (0: any free port). */
    public static StubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        StubServer server = new StubServer(http);
        http.createContext("/", exchange -> {
            server.requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            System.out.println("[stub server] " + exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] body = "{}".getBytes();
            exchange.sendResponseHeaders(404, body.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(body);
            }
        });
        http.start();
        return server;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** "METHOD /path?query" of each request so far. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public void stop() {
        http.stop(0);
    }
}
