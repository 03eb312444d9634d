// Stand-in for the HTTP client's address; i is its SSLSocketFactory, null for plain HTTP.
package e;

import javax.net.ssl.SSLSocketFactory;

public final class a_2 {

    public final SSLSocketFactory i;

    public a_2(SSLSocketFactory sslSocketFactory) {
        this.i = sslSocketFactory;
    }
}
