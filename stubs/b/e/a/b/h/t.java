// Stand-in for the wrapper that hands a GoogleMap.a_2 map listener to the map's delegate.
package b.e.a.b.h;

import com.google.android.gms.maps.GoogleMap;

public class t {

    public final GoogleMap.a_2 listener;

    public t(GoogleMap.a_2 listener) {
        this.listener = listener;
    }
}
