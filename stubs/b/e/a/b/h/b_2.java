// Stand-in for GoogleMap under its obfuscated name, with its delegate in field a.
package b.e.a.b.h;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;

public class b_2 extends GoogleMap {

    /** A map listener; the code makes one with an empty body. */
    public interface a_2 {
    }

    public final Delegate a = new Delegate();
    /** The listener set through a.z. */
    public a_2 listener;

    public void a(b.e.a.b.h.j.c_2 options) {
        addMarker(options);
    }

    public void f(int type) {
        setMapType(type);
    }

    /** The map's delegate: L turns traffic on or off, z sets the listener that t wraps. */
    public class Delegate {

        public void L(boolean enabled) throws RemoteException {
            trafficEnabled = enabled;
        }

        public void z(t wrapper) throws RemoteException {
            listener = wrapper.listener;
        }
    }
}
