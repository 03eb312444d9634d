// Stand-in for the camera update factory: m goes to a point, n goes to a point at a zoom.
package b.e.a.b.b;

import com.google.android.gms.maps.model.LatLng;

public class a_2 {

    public static b.e.a.b.h.a_2 m(LatLng latLng) {
        return new b.e.a.b.h.a_2(latLng, null);
    }

    public static b.e.a.b.h.a_2 n(LatLng latLng, float zoom) {
        return new b.e.a.b.h.a_2(latLng, zoom);
    }
}
