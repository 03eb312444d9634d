package app.location;

import android.widget.Toast;

import com.callator.free.gps.navigation.live.maps.route.finder.GPSStreetView;

public class StreetViewCallback implements b.e.a.b.h.g_2.a_2 {
    public final GPSStreetView.PanoramaCallback owner;

    public StreetViewCallback(GPSStreetView.PanoramaCallback callback) {
        this.owner = callback;
    }

    @Override
    public void a(b.e.a.b.h.j.f_2 location) {
        // A null location means nothing was found nearby; a non-null location is ignored here.
        if (location == null) {
            Toast.makeText(this.owner.context, "No Street View Nearby", Toast.LENGTH_SHORT).show();
        }
    }
}
