/*
 * Starts speed monitoring from the speed-limit dialog. Empty input marks an error and keeps the
 * dialog open. Otherwise the dialog closes and location permission is requested, and a
 * last-location query runs if permission is already held. The activity's limit text, numeric
 * speedLimit, button label and start flags are then set.
 */
package app.location;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.callator.free.gps.navigation.live.maps.route.finder.GPSSpeedoMeter;

public class StartButtonListener implements View.OnClickListener {

    public final GPSSpeedoMeter speedoMeter;
    public final AlertDialog dialog;

    public StartButtonListener(GPSSpeedoMeter obj,AlertDialog dialog)
    {
        this.speedoMeter = obj;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {

        if(speedoMeter.speedLimitInput.getText().toString().isEmpty())
            speedoMeter.speedLimitInput.setError("Enter Speed Limit");
        else
        {

            dialog.dismiss();

            // The request is asynchronous, so the check below sees the permission state from
            // before the user answers; on a first run the query is skipped. The answer arrives
            // with request code 101.
            ActivityCompat.requestPermissions(this.speedoMeter,new String[]{Manifest.permission.ACCESS_FINE_LOCATION},101);

            // Either fine or coarse permission is enough to query the last location.
            if(ContextCompat.checkSelfPermission(this.speedoMeter,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this.speedoMeter,Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
            )
            {
                this.speedoMeter.locationClient.getLastLocation()
                        .addOnSuccessListener(this.speedoMeter,new SpeedLocationListener(speedoMeter));
            }

            speedoMeter.speedLimitText.setText(
                    app.util.TextBuilder
                            .create("Speed Limit: ")
                            .append(speedoMeter.speedLimitInput.getText().toString())
                            .append(" KM/H")
                            .toString()
            );
            // Only emptiness was checked, so non-numeric text such as "abc" throws
            // NumberFormatException here. By then the dialog is already closed and the limit text
            // above already updated.
            speedoMeter.speedLimit = Double.parseDouble(speedoMeter.speedLimitInput.getText().toString());
            speedoMeter.startButton.setText("Stop");
            speedoMeter.readyToStart = false;
            speedoMeter.locationRequested = true;
        }
    }
}
