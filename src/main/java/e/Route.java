/*
 * Immutable description of one network path to a server: the okhttp Address being reached, the
 * Proxy used and the resolved socket address. Two routes are equal only when all three parts are
 * equal, and hashCode mixes the same three parts so it agrees with equals.
 */
package e;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;

import javax.annotation.Nullable;

import okhttp3.Address;

public final class Route {

    public final Address address;

    public final Proxy proxy;

    public final InetSocketAddress socketAddress;

    public Route(
            Address address,
            Proxy proxy,
            InetSocketAddress socketAddress) {

        // Only address and socketAddress are null-checked; proxy is stored as given.
        Objects.requireNonNull(address, "address == null");
        Objects.requireNonNull(socketAddress, "inetSocketAddress == null");

        this.address = address;
        this.proxy = proxy;
        this.socketAddress = socketAddress;
    }

    /**
     * True only when the address has an SSLSocketFactory and the proxy type is HTTP.
     */
    public boolean requiresTunnel(){
        // An HTTPS address reached through an HTTP proxy needs a tunnel set up through that proxy.
        // A plain-HTTP address, or any non-HTTP proxy type, needs none.
        return address.sslSocketFactory() != null && proxy.type() == Proxy.Type.HTTP;
    }

    @Override public boolean equals(@Nullable Object obj) {
        if (obj instanceof Route) {
            Route that = (Route) obj;
            return that.address.equals(this.address)
                    && that.proxy.equals(this.proxy)
                    && that.socketAddress.equals(this.socketAddress);
        }
        return false;
    }

    @Override public int hashCode() {
        // Standard 17/31 accumulation over address, proxy and socketAddress, in the same order
        // equals compares them.
        int result = 17;
        result = 31 * result + address.hashCode();
        result = 31 * result + proxy.hashCode();
        result = 31 * result + socketAddress.hashCode();
        return result;
    }

    /**
     * Only the socket address is printed, so two routes that differ in address or proxy can print
     * the same text.
     */
    @Override public String toString() {
        return new StringBuilder()
                .append("Route{")
                .append(socketAddress)
                .append("}")
                .toString();
    }
}
