/*
 * Tests how Proxy finds its local server's port and builds URLs for it, using HostServer instances
 * under Robolectric. A fresh host starts before each test. probeBoth first starts a drive server
 * that drivePort must find, then stops it so that getUrl must find the host. The parameters of
 * that probe give an action, which the redirect test runs directly through Proxy.proxy and then
 * over HTTP, comparing the bytes.
 */
package com.github.ralmelia.spider;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProxyTest {
    /**
     * Replaced before each test; the tests read its lastParams as the parameters of the latest
     * request it received.
     */
    private HostServer host;

    @Before
    public void setUp() throws IOException {
        host = HostServer.host();
    }

    /**
     * Fails the test unless the URL's host resolves to a loopback address; HttpUrl.get throws
     * IllegalArgumentException on a malformed URL.
     */
    private static int portOf(String url) throws IOException {
        HttpUrl parsed = HttpUrl.get(url);
        assertTrue(InetAddress.getByName(parsed.host()).isLoopbackAddress());
        return parsed.port();
    }

    /**
     * drivePort finds a drive server on 6677..6999; getUrl, seeing a port below its range, probes
     * again and finds the host. Returns the parameters of the host probe that matched.
     */
    private Map<String, String> probeBoth() throws IOException {
        HostServer drive = new HostServer(6677, 6999, Proxy::proxyDrive);
        try {
            Proxy.drivePort();
            assertEquals(drive.port(), Proxy.getPort());
        } finally {
            // Stopped in finally so that a failed assertion still frees the drive server's port.
            drive.stop();
        }
        assertEquals(host.port(), portOf(Proxy.getUrl()));
        assertEquals(host.port(), Proxy.getPort());
        // Copied because lastParams changes with each later request to the host.
        return new HashMap<>(host.lastParams);
    }

    private static Response fetch(String url) throws IOException {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
    }

    @Test
    public void drivePortAndGetUrlEachFindTheirServerByItsProbe() throws IOException {
        probeBoth();
    }

    @Test
    public void ownProxyUrlsCarryTheFoundPort() throws IOException {
        assertEquals(host.port(), portOf(Proxy.getOwnProxyUrl()));
        String withExtra = Proxy.getOwnProxyUrl("extra");
        assertEquals(host.port(), portOf(withExtra));
        assertTrue(withExtra.endsWith("extra"));
    }

    @Test
    public void redirectUrlsRunTheActionTheyCarryThroughTheServer() throws IOException {
        Map<String, String> probe = probeBoth();
        // The probe must carry exactly one parameter, and its value is taken as the action.
        assertEquals(1, probe.size());
        String action = probe.values().iterator().next();
        byte[] expected;
        // Element 2 of proxy's result is read as the response body, giving the bytes each HTTP
        // fetch must match.
        try (InputStream body = (InputStream) Proxy.proxy(probe)[2]) {
            expected = body.readAllBytes();
        }
        for (String url : new String[]{Proxy.getRedirectUrl(action), Proxy.getOwnRedirectUrl(action)}) {
            try (Response response = fetch(url)) {
                assertEquals(200, response.code());
                assertArrayEquals(expected, response.body().bytes());
            }
            // Each redirect form must deliver the action to the host under the probe's key.
            assertEquals(action, host.lastParams.get(probe.keySet().iterator().next()));
        }
        try (Response response = fetch(Proxy.getRedirectUrl("unknown"))) {
            assertEquals(404, response.code());
        }
    }

    @Test
    public void proxyCallsWithoutAnActionThrow() {
        // An empty map carries no action, so both entry points throw.
        assertThrows(NullPointerException.class, () -> Proxy.proxy(new HashMap<>()));
        assertThrows(NullPointerException.class, () -> Proxy.proxyDrive(new HashMap<>()));
    }
}
