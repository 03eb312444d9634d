package app.location;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.callator.free.gps.navigation.live.maps.route.finder.GPSMyLocation;

/**
 * Handles one location result for the my-location screen. It stores currentLatLng and adds a
 * marker whose text is the looked-up address.
 */
public class MyLocationListener implements b.e.a.b.j.h {

    public final GPSMyLocation myLocation;
    public MyLocationListener(GPSMyLocation loc)
    {
        this.myLocation = loc;
        this.myLocation.fusedLocationClient.d();
    }
    @Override
    public void c(Object o) {
        Location location = (Location) o;
        if(location != null)
        {
            // Any exception is swallowed. Since currentLatLng is set first, a failure later leaves
            // it updated but the map unchanged.
            try
            {
                this.myLocation.currentLatLng = new LatLng(
                        location.getLatitude(),
                        location.getLongitude());

                b.e.a.b.h.j.c_2 markerOptions = new b.e.a.b.h.j.c_2();
                markerOptions.k(this.myLocation.currentLatLng);
                markerOptions.c = GPSMyLocation.getAddressFromLocation(
                        this.myLocation,
                        location.getLatitude(),
                        location.getLongitude()
                );


                this.myLocation.googleMap.e(b.e.a.b.b.a_2.n(this.myLocation.currentLatLng,15));
                this.myLocation.googleMap.d().a(true);
                this.myLocation.googleMap.c();
                this.myLocation.googleMap.a(markerOptions);
            }
            catch (Exception e)
            {

            }
        }
    }
}
