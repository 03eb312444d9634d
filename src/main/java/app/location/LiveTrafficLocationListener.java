/*
 * Handles a last-location result for the live traffic screen. A non-null fix is stored as the
 * activity's lastLatLng and reverse-geocoded into its address text. When the activity's map
 * already exists, the fix is shown as the only marker, with the camera centred on it at zoom 15.
 * All results are written into the GPSLiveTraffic activity given to the constructor, where the
 * rest of that screen reads them, and a null result leaves that state untouched.
 */
package app.location;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.RemoteException;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.tasks.OnSuccessListener;
import com.callator.free.gps.navigation.live.maps.route.finder.GPSLiveTraffic;

import java.util.List;
import java.util.Locale;

public class LiveTrafficLocationListener implements OnSuccessListener {

    public final GPSLiveTraffic traffic;
    public LiveTrafficLocationListener(GPSLiveTraffic traffic)
    {
        this.traffic = traffic;

        this.traffic.fusedLocationClient.getLastLocation();
    }

    @Override
    public void onSuccess(Object o) {
        // The task delivers a Location, or null when the device has no last known fix.
        Location location = (Location) o;

        if(location != null)
        {
            this.traffic.lastLatLng = new LatLng(location.getLatitude(),location.getLongitude());

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(this.traffic.lastLatLng);

            Geocoder geocoder = new Geocoder(this.traffic, Locale.getDefault());
            try
            {
                // At most one result is requested. A geocoder failure, such as an unavailable
                // service, lands in the catch below, which only logs it and leaves the previous
                // address in place.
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
                    this.traffic.address = builder.toString();
                }
                else
                {
                    Toast.makeText(this.traffic,"Address Not Found",Toast.LENGTH_SHORT).show();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            // The title is the address the activity holds now. If this lookup failed, that is the
            // previous fix's text, or null.
            markerOptions.title(this.traffic.address);


            // The map may not be ready when the fix arrives; then only the position and the
            // address are updated.
            if((this.traffic.googleMap) != null)
            {
                this.traffic.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(this.traffic.lastLatLng,15));

                this.traffic.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

                // calls the map delegate directly; remote errors are rethrown unchecked
                try
                {
                    this.traffic.googleMap.a.L(true);
                }
                catch (RemoteException e)
                {
                    throw new RuntimeRemoteException(e);
                }

                this.traffic.googleMap.getUiSettings().setZoomControlsEnabled(true);
                // Clearing first keeps exactly one marker on the map after each fix.
                this.traffic.googleMap.clear();
                this.traffic.googleMap.addMarker(markerOptions);

            }

        }
    }
}
