/*
 * Reacts to the speedometer's last-location query. When a fix exists it starts the activity's
 * continuous location updates; otherwise it shows an "Error" toast and no updates begin.
 */
package app.location;

import android.location.Location;
import android.widget.Toast;

import com.callator.free.gps.navigation.live.maps.route.finder.GPSSpeedoMeter;

import com.google.android.gms.tasks.OnSuccessListener;

public class SpeedLocationListener implements OnSuccessListener {

    public final GPSSpeedoMeter speedoMeter;

    public SpeedLocationListener(GPSSpeedoMeter obj)
    {
        this.speedoMeter = obj;
        this.speedoMeter.locationClient.getLastLocation();
    }

    @Override
    public void onSuccess(Object o) {
        Location loc = (Location) o;
        if(loc != null) {
            int requestCode = GPSSpeedoMeter.ZERO;
            // The fix itself is not read; it only confirms that a location is available before
            // updates start.
            speedoMeter.startLocationUpdates();
        }
        else
            Toast.makeText(this.speedoMeter,"Error",Toast.LENGTH_SHORT).show();

    }
}
