/*
 * Handles a last-location result for the street view screen. A non-null fix is stored as
 * lastLatLng and marked on the map with the address from GPSStreetView.getAddress. It is also set
 * as the street view panorama's position. The map and panorama are only touched when the map
 * exists, and a StreetViewAvailabilityListener is attached to report when no panorama is found.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnSuccessListener;
import com.callator.free.gps.navigation.live.maps.route.finder.GPSStreetView;

public class StreetViewLocationListener implements OnSuccessListener {

    public final GPSStreetView streetView;

    public StreetViewLocationListener(GPSStreetView obj)
    {
        this.streetView = obj;
        this.streetView.locationClient.getLastLocation();
    }

    @Override
    public void onSuccess(Object o) {
        Location location = (Location) o;

        if(location != null) {
            streetView.lastLatLng = new LatLng(location.getLatitude(), location.getLongitude());

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(streetView.lastLatLng);

            markerOptions.title(GPSStreetView.getAddress(this.streetView,location.getLatitude(),location.getLongitude()));

            // The panorama is used without its own null check inside this block, so it must exist
            // whenever the map does.
            if ((streetView.map) != null) {
                streetView.map.moveCamera(CameraUpdateFactory.newLatLngZoom(streetView.lastLatLng, 15));

                streetView.map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                streetView.map.getUiSettings().setZoomControlsEnabled(true);
                streetView.map.clear();
                streetView.map.addMarker(markerOptions);

                streetView.streetViewPanorama.setPosition(streetView.lastLatLng);

                // A new listener is attached on each fix, replacing the one set before.
                streetView.streetViewPanorama.setOnStreetViewPanoramaChangeListener(new StreetViewAvailabilityListener(this));
            }


        }
    }
}
