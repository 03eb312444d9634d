// Stand-in for the Street View fragment's helper: its delegate (a, null until the panorama is made) and the callbacks waiting for it (h).
package b.e.a.b.h;

import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;

import java.util.ArrayList;
import java.util.List;

public class o {

    public LifecycleDelegate a;
    public final List<OnStreetViewPanoramaReadyCallback> h = new ArrayList<>();
}
