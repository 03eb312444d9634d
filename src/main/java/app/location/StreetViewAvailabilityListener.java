package app.location;

import android.widget.Toast;

/**
 * Receives the panorama lookup result. Null shows "No Street View Nearby", and a non-null result
 * needs nothing here.
 */
public class StreetViewAvailabilityListener implements b.e.a.b.h.g_2.a_2 {

    public final StreetViewLocationListener locationListener;

    public StreetViewAvailabilityListener(StreetViewLocationListener obj)
    {
        this.locationListener = obj;
    }
    @Override
    public void a(b.e.a.b.h.j.f_2 f) {

        if(f == null)
        {
            Toast.makeText(this.locationListener.streetView,"No Street View Nearby",Toast.LENGTH_SHORT).show();
        }
    }
}
