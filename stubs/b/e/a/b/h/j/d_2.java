// Stand-in for the unchecked exception that carries a RemoteException.
package b.e.a.b.h.j;

import android.os.RemoteException;

public class d_2 extends RuntimeException {

    public d_2(RemoteException cause) {
        super(cause);
    }
}
