/*
 * Unit checks for two networking value classes: RealResponseBody hands back the length and source
 * it was built with, and Route compares on all three fields, prints only the socket address and
 * needs a tunnel only when both of its conditions hold.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.util.List;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.Address;
import okhttp3.Authenticator;
import okhttp3.ConnectionSpec;
import okhttp3.Dns;
import okhttp3.Protocol;
import okio.Buffer;

import org.junit.Test;

public class HttpPiecesTest {

    /**
     * Unresolved addresses keep the test from doing DNS lookups.
     */
    static final InetSocketAddress SERVER = InetSocketAddress.createUnresolved("example.org", 443);
    static final Proxy HTTP_PROXY = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy", 8080));

    /**
     * Builds an Address for example.org:443 that is HTTPS when given an SSL socket factory and
     * plain when given null; everything else is fixed, so two addresses differ only in the
     * factory.
     */
    static Address address(SSLSocketFactory sslSocketFactory) {
        return new Address("example.org", 443, Dns.SYSTEM, SocketFactory.getDefault(), sslSocketFactory, null, null,
                Authenticator.NONE, null, List.of(Protocol.HTTP_1_1), List.of(ConnectionSpec.MODERN_TLS), ProxySelector.getDefault());
    }

    @Test
    public void responseBodyGivesBackLengthAndSource() {
        Buffer source = new Buffer();
        e.RealResponseBody body = new e.RealResponseBody(42, source);
        assertEquals(42, body.contentLength());
        assertSame(source, body.source());
    }

    @Test
    public void routeEqualityHashAndTunnel() {
        Address https = address((SSLSocketFactory) SSLSocketFactory.getDefault());
        Address plain = address(null);
        e.Route route = new e.Route(https, HTTP_PROXY, SERVER);

        assertEquals(route, new e.Route(https, HTTP_PROXY, SERVER));
        assertEquals(route.hashCode(), new e.Route(https, HTTP_PROXY, SERVER).hashCode());
        // Each of these three routes differs from route in exactly one field.
        assertNotEquals(route, new e.Route(plain, HTTP_PROXY, SERVER));
        assertNotEquals(route, new e.Route(https, Proxy.NO_PROXY, SERVER));
        assertNotEquals(route, new e.Route(https, HTTP_PROXY, InetSocketAddress.createUnresolved("example.org", 80)));
        assertEquals("Route{" + SERVER + "}", route.toString());

        // A tunnel needs both an SSL factory and an HTTP proxy; the two false cases each drop one
        // of them.
        assertTrue(route.requiresTunnel());
        assertFalse(new e.Route(plain, HTTP_PROXY, SERVER).requiresTunnel());
        assertFalse(new e.Route(https, Proxy.NO_PROXY, SERVER).requiresTunnel());
    }
}
