/*
 * Click handler for the speedometer screen that reads the speed limit input's current text and
 * leaves every field unchanged.
 */
package app.location;

import android.view.View;

import com.callator.free.gps.navigation.live.maps.route.finder.GPSSpeedoMeter;

public class SpeedTextClickListener implements View.OnClickListener {

    public final GPSSpeedoMeter speedoMeter;

    public SpeedTextClickListener(GPSSpeedoMeter meter)
    {
        this.speedoMeter = meter;
    }

    @Override
    public void onClick(View v) {
        this.speedoMeter.speedLimitInput.getText().toString();
    }
}
