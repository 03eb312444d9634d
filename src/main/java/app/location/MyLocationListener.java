/*
 * Places a marker on the my-location map for a non-null last-location result. The fix is stored as
 * the activity's currentLatLng, and the marker is titled with the text from
 * GPSMyLocation.getAddressFromLocation. Old markers are then cleared and the camera centres on the
 * fix at zoom 15. A null result changes nothing.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.callator.free.gps.navigation.live.maps.route.finder.GPSMyLocation;

public class MyLocationListener implements OnSuccessListener {

    public final GPSMyLocation myLocation;
    public MyLocationListener(GPSMyLocation loc)
    {
        this.myLocation = loc;
        this.myLocation.fusedLocationClient.getLastLocation();
    }
    @Override
    public void onSuccess(Object o) {
        Location location = (Location) o;
        if(location != null)
        {
            // Every failure in this block is caught and ignored, including a map that is still
            // null. In that case currentLatLng may already be updated while nothing is drawn.
            try
            {
                this.myLocation.currentLatLng = new LatLng(
                        location.getLatitude(),
                        location.getLongitude());

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(this.myLocation.currentLatLng);
                markerOptions.title(GPSMyLocation.getAddressFromLocation(
                        this.myLocation,
                        location.getLatitude(),
                        location.getLongitude()
                ));


                this.myLocation.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.myLocation.currentLatLng,15));
                this.myLocation.googleMap.getUiSettings().setZoomControlsEnabled(true);
                this.myLocation.googleMap.clear();
                this.myLocation.googleMap.addMarker(markerOptions);
            }
            catch (Exception e)
            {

            }
        }
    }
}
