package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.net.InetSocketAddress;
import java.net.Proxy;

import javax.net.ssl.SSLSocketFactory;

import org.junit.Test;

public class HttpPiecesTest {

    static final InetSocketAddress SERVER = InetSocketAddress.createUnresolved("example.org", 443);
    static final Proxy HTTP_PROXY = new Proxy(Proxy.Type.HTTP, InetSocketAddress.createUnresolved("proxy", 8080));

    @Test
    public void responseBodyGivesBackLengthAndSource() {
        f.h source = new f.h() { };
        e.a0 body = new e.a0(42, source);
        assertEquals(42, body.r());
        assertSame(source, body.I());
    }

    @Test
    public void routeEqualityHashAndTunnel() {
        e.a_2 https = new e.a_2((SSLSocketFactory) SSLSocketFactory.getDefault());
        e.a_2 plain = new e.a_2(null);
        e.c0 route = new e.c0(https, HTTP_PROXY, SERVER);

        assertEquals(route, new e.c0(https, HTTP_PROXY, SERVER));
        assertEquals(route.hashCode(), new e.c0(https, HTTP_PROXY, SERVER).hashCode());
        assertNotEquals(route, new e.c0(plain, HTTP_PROXY, SERVER));
        assertNotEquals(route, new e.c0(https, Proxy.NO_PROXY, SERVER));
        assertNotEquals(route, new e.c0(https, HTTP_PROXY, InetSocketAddress.createUnresolved("example.org", 80)));
        assertEquals("Route{" + SERVER + "}", route.toString());

        assertTrue(route.a());
        assertFalse(new e.c0(plain, HTTP_PROXY, SERVER).a());
        assertFalse(new e.c0(https, Proxy.NO_PROXY, SERVER).a());
    }
}
