package app.location;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.callator.free.gps.navigation.live.maps.route.finder.GPSStreetView;

/**
 * Handles one location result for the street view screen. It stores lastLatLng and marks it on the
 * map, then points the panorama at that position. A listener is registered to report when no
 * panorama is found.
 */
public class StreetViewLocationListener implements b.e.a.b.j.h {

    public final GPSStreetView streetView;

    public StreetViewLocationListener(GPSStreetView obj)
    {
        this.streetView = obj;
        this.streetView.locationClient.d();
    }

    @Override
    public void c(Object o) {
        Location location = (Location) o;

        if(location != null) {
            streetView.lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());

            b.e.a.b.h.j.c_2 markerOptions = new b.e.a.b.h.j.c_2();
            markerOptions.k(streetView.lastLatLng);

            markerOptions.c = GPSStreetView.getAddress(this.streetView,location.getLatitude(),location.getLongitude());

            if ((streetView.map) != null) {
                streetView.map.e(b.e.a.b.b.a_2.n(streetView.lastLatLng, 15));

                streetView.map.f(1);
                streetView.map.d().a(true);
                streetView.map.c();
                streetView.map.a(markerOptions);

                streetView.streetViewPanorama.b(streetView.lastLatLng);

                streetView.streetViewPanorama.a(new StreetViewAvailabilityListener(this));
            }


        }
    }
}
