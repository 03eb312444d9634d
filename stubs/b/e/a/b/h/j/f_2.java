// Stand-in for a Street View panorama location: the point the panorama stands at.
package b.e.a.b.h.j;

import com.google.android.gms.maps.model.LatLng;

public class f_2 {

    public final LatLng position;

    public f_2(LatLng position) {
        this.position = position;
    }
}
