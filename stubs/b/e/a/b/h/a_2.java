// Stand-in for CameraUpdate under its obfuscated name.
package b.e.a.b.h;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.LatLng;

public class a_2 extends CameraUpdate {

    public a_2(LatLng target, Float zoom) {
        super(target, zoom);
    }
}
