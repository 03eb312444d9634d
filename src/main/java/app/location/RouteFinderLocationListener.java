/*
 * Used as the success callback of a location task on the route finder screen. Its results are read
 * back from the GPSRouteFinder fields it writes. Nothing is drawn apart from moving the camera and
 * enabling zoom controls.
 */
package app.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnSuccessListener;
import com.callator.free.gps.navigation.live.maps.route.finder.GPSRouteFinder;

import java.util.List;
import java.util.Locale;

/**
 * Handles one location result for the route finder. It sets sourceLatLng and currentLatLng to the
 * fix, refreshes the address text, and updates the map at that position once the map is ready.
 */
public class RouteFinderLocationListener implements OnSuccessListener {

    public final GPSRouteFinder routeFinder;
    public RouteFinderLocationListener(GPSRouteFinder finder)
    {
        this.routeFinder = finder;

        this.routeFinder.locationClient.getLastLocation();
    }
    @Override
    public void onSuccess(Object o) {
        Location location = (Location) o;

        if(location != null)
        {
            this.routeFinder.sourceLatLng = new LatLng(location.getLatitude(),location.getLongitude());
            // Both fields hold the same LatLng; LatLng is immutable, so neither field can change
            // the other.
            this.routeFinder.currentLatLng = this.routeFinder.sourceLatLng;

            if (this.routeFinder.sourceLatLng == null) {
                throw new IllegalArgumentException("latlng cannot be null - a position is required.");
            }

            Geocoder geocoder = new Geocoder(this.routeFinder, Locale.getDefault());
            try
            {
                // Only the first match is used. A geocoder exception is logged and currentAddress
                // keeps its earlier value.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),location.getLongitude(),1);

                if(addresses != null && !addresses.isEmpty())
                {
                    Address address = addresses.get(0);
                    StringBuilder builder = new StringBuilder("");
                    for(int line = 0; line <= address.getMaxAddressLineIndex(); line++)
                    {
                        builder.append(address.getAddressLine(line));
                        builder.append("\n");
                    }
                    this.routeFinder.currentAddress = builder.toString();
                }
                else
                {
                    // A null or empty result only shows a toast; currentAddress is not cleared.
                    Toast.makeText(this.routeFinder,"Address Not Found",Toast.LENGTH_SHORT).show();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // Skipped until the map is ready, in which case only the coordinates and the address
            // are updated.
            if(this.routeFinder.map != null) {
                this.routeFinder.map.moveCamera(CameraUpdateFactory.newLatLngZoom(this.routeFinder.sourceLatLng,15));
                this.routeFinder.map.getUiSettings().setZoomControlsEnabled(true);
            }
        }
    }
}
