/*
 * Watches the street view panorama set up by StreetViewLocationListener. It shows a "No Street
 * View Nearby" toast when a position change finds no panorama.
 */
package app.location;

import android.widget.Toast;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetViewAvailabilityListener implements StreetViewPanorama.OnStreetViewPanoramaChangeListener {

    public final StreetViewLocationListener locationListener;

    public StreetViewAvailabilityListener(StreetViewLocationListener obj)
    {
        this.locationListener = obj;
    }
    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {

        // A null location means no panorama was found near the requested position; a found
        // panorama needs no action here.
        if(location == null)
        {
            Toast.makeText(this.locationListener.streetView,"No Street View Nearby",Toast.LENGTH_SHORT).show();
        }
    }
}
