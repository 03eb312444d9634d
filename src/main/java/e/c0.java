package e;

import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.Objects;

import javax.annotation.Nullable;

/**
 * Value of an address, proxy and socket address; equals and hashCode use all three, toString only
 * the socket address.
 */
public final class c0 {

    public final a_2 a;

    public final Proxy b_4;

    public final InetSocketAddress c;

    public c0(
            a_2 address,
            Proxy proxy,
            InetSocketAddress socketAddress) {

        // Address and socket address must be non-null; the proxy is not checked here.
        Objects.requireNonNull(address, "address == null");
        Objects.requireNonNull(socketAddress, "inetSocketAddress == null");

        this.a = address;
        this.b_4 = proxy;
        this.c = socketAddress;
    }

    /**
     * True only when a.i is set and the proxy type is HTTP.
     */
    public boolean a(){
        return a.i != null && b_4.type() == Proxy.Type.HTTP;
    }

    @Override public boolean equals(@Nullable Object obj) {
        if (obj instanceof c0) {
            c0 that = (c0) obj;
            return that.a.equals(this.a)
                    && that.b_4.equals(this.b_4)
                    && that.c.equals(this.c);
        }
        return false;
    }

    @Override public int hashCode() {
        // Same fields as equals, so equal instances hash equally.
        int result = 17;
        result = 31 * result + a.hashCode();
        result = 31 * result + b_4.hashCode();
        result = 31 * result + c.hashCode();
        return result;
    }

    @Override public String toString() {
        return new StringBuilder()
                .append("Route{")
                .append(c)
                .append("}")
                .toString();
    }
}
