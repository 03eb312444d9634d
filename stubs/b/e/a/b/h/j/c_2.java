// Stand-in for MarkerOptions under its obfuscated name; k(LatLng) sets the position.
package b.e.a.b.h.j;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class c_2 extends MarkerOptions {

    public void k(LatLng latLng) {
        position(latLng);
    }
}
