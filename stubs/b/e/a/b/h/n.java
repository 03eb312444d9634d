// Stand-in for the Street View fragment's delegate; b_4.A hands its panorama to the callback m wraps.
package b.e.a.b.h;

import android.os.RemoteException;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.StreetViewPanorama;

public class n implements LifecycleDelegate {

    public final PanoramaDelegate b_4;

    public n(StreetViewPanorama panorama) {
        b_4 = new PanoramaDelegate(panorama);
    }

    public static class PanoramaDelegate {

        private final StreetViewPanorama panorama;

        PanoramaDelegate(StreetViewPanorama panorama) {
            this.panorama = panorama;
        }

        public void A(m wrapper) throws RemoteException {
            wrapper.callback.onStreetViewPanoramaReady(panorama);
        }
    }
}
