/*
 * Binds the first free loopback port in a range and routes every path to one handler. The handler
 * parses the raw query into a decoded map, keeps it in lastParams, and applies the proxy function
 * to it. A RuntimeException from the function is answered with 500 and no body. host() lazily
 * creates a single shared instance.
 */
package com.github.ralmelia.spider;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The host's part: its local HTTP server on 127.0.0.1, which hands each request's query
 * parameters to a proxy call and writes back the {status, mime type, stream} it returns (404 for
 * null).
 */
public class HostServer {
    private static HostServer host;
    final HttpServer server;
    /**
     * The field is volatile so that a test thread can read the parameters written by the server's
     * handler thread.
     */
    volatile Map<String, String> lastParams;

    HostServer(int fromPort, int toPort, Function<Map<String, String>, Object[]> proxy) throws IOException {
        HttpServer bound = null;
        // The loop stops at the first successful bind and moves past busy ports. Only a failure on
        // toPort is rethrown: if 9978 is taken and 9979 is free, the server binds 9979.
        for (int port = fromPort; bound == null && port <= toPort; port++) {
            try {
                // A backlog of 0 lets the system choose its default queue length.
                bound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (IOException busy) {
                if (port == toPort) {
                    throw busy;
                }
            }
        }
        server = bound;
        server.createContext("/", exchange -> {
            lastParams = query(exchange.getRequestURI().getRawQuery());
            Object[] answer;
            try {
                answer = proxy.apply(lastParams);
            } catch (RuntimeException failed) {
                // A length of -1 tells the server there is no response body.
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
                return;
            }
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                // The casts run before any header is sent, so a wrongly typed answer throws before
                // a status goes out.
                exchange.getResponseHeaders().set("Content-Type", (String) answer[1]);
                // A length of 0 selects chunked encoding, so the stream's size need not be known
                // in advance.
                exchange.sendResponseHeaders((Integer) answer[0], 0);
                // try-with-resources closes both the answer stream and the response body, even if
                // the copy fails part way.
                try (InputStream in = (InputStream) answer[2]; OutputStream out = exchange.getResponseBody()) {
                    in.transferTo(out);
                }
            }
            exchange.close();
        });
        server.start();
    }

    /** The host's server, started once: a port in 9978..9999, /proxy handed to Proxy.proxy. */
    static synchronized HostServer host() throws IOException {
        if (host == null) {
            // synchronized on the class, so concurrent first callers still create only one server.
            host = new HostServer(9978, 9999, Proxy::proxy);
        }
        return host;
    }

    int port() {
        // Reports the port actually bound, which may be any port in the scanned range.
        return server.getAddress().getPort();
    }

    void stop() {
        // A delay of 0 stops the server at once, without waiting for open exchanges.
        server.stop(0);
    }

    /**
     * Parses a raw query into decoded pairs: "a=1&b" gives {a="1", b=""}, "x=1=2" gives key x with
     * value "1=2", and "+" decodes to a space. For a repeated key the later value wins, and a null
     * query gives an empty map.
     */
    static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
