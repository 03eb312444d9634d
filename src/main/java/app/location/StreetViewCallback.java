/*
 * Listens for Street View panorama changes and shows a short toast when a change arrives with no
 * location, that is, when no panorama was found nearby.
 */
package app.location;

import android.widget.Toast;

import com.callator.free.gps.navigation.live.maps.route.finder.GPSStreetView;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;

public class StreetViewCallback implements StreetViewPanorama.OnStreetViewPanoramaChangeListener {
    /**
     * Supplies the context for the toast.
     */
    public final GPSStreetView.PanoramaCallback owner;

    public StreetViewCallback(GPSStreetView.PanoramaCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation location) {
        // A non-null location needs no action here.
        if (location == null) {
            Toast.makeText(this.owner.context, "No Street View Nearby", Toast.LENGTH_SHORT).show();
        }
    }
}
