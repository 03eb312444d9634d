package app.location;

import android.location.Location;

import com.callator.free.gps.navigation.live.maps.route.finder.GPSNearByPlaces;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Copies each non-null location into slot 0 of the caller's array, which must have at least one
 * element, and into the places adapter of the screen, which is set by the time a result arrives.
 */
public class LocationHolderListener implements OnSuccessListener {

    public final Location[] locations;
    public final GPSNearByPlaces nearByPlaces;
    public LocationHolderListener(GPSNearByPlaces obj,Location[] loc)
    {
        this.locations = loc;
        this.nearByPlaces = obj;
    }

    @Override
    public void onSuccess(Object o) {

        Location location = (Location) o;

        if(location != null)
        {
            this.locations[0] = location;
            ((PlacesAdapter) this.nearByPlaces.placesRecyclerView.getAdapter()).location = location;
        }
    }
}
