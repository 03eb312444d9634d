// Stand-in for the wrapper that hands a panorama callback to the fragment's delegate.
package b.e.a.b.h;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;

public class m {

    public final OnStreetViewPanoramaReadyCallback callback;

    public m(OnStreetViewPanoramaReadyCallback callback) {
        this.callback = callback;
    }
}
