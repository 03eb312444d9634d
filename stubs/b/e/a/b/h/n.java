// Stand-in for the Street View fragment's delegate; b_4.A hands its panorama to the callback m wraps.
package b.e.a.b.h;

import android.os.RemoteException;

public class n implements b.e.a.b.d.c_2 {

    public final PanoramaDelegate b_4;

    public n(g_2 panorama) {
        b_4 = new PanoramaDelegate(panorama);
    }

    public static class PanoramaDelegate {

        private final g_2 panorama;

        PanoramaDelegate(g_2 panorama) {
            this.panorama = panorama;
        }

        public void A(m wrapper) throws RemoteException {
            wrapper.callback.a(panorama);
        }
    }
}
