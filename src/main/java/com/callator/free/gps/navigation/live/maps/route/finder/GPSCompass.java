/*
 * Shows a compass whose image turns against the device heading and whose label shows that heading
 * in whole degrees. onResume registers this activity for orientation readings and onPause
 * unregisters it, so readings only arrive while the screen is in front. Each reading in
 * onSensorChanged rounds the heading, updates the label and animates the image from the angle kept
 * in currentDegrees to the new one. It then stores that angle for the next reading.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import androidx.appcompat.app.AppCompatActivity;

import android.annotation.SuppressLint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.text.DecimalFormat;

public class GPSCompass extends AppCompatActivity implements SensorEventListener {

    public ImageView compassImage;
    public SensorManager sensorManager;
    /**
     * Angle the image was last rotated to, already negated; starts at 0 so the first animation
     * begins from the unrotated image.
     */
    public float currentDegrees = 0f;
    public TextView angleText;
    public DecimalFormat decimalFormat;
    public Toolbar toolbar;



    public AdView adView;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        /** Defining Layout XML file that will be used for current Activity **/

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_compass);

        /** Initialize and load the 50dp high Facebook banner ad **/

        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout linearLayout = findViewById(R.id.ad_View_compass);
        linearLayout.addView(adView);
        adView.loadAd();

        toolbar = findViewById(R.id.toolbar_compass);
        toolbar.setTitle("Compass");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Pattern with no decimal places, so the already rounded heading shows as a plain integer
        // such as 46.
        decimalFormat = new DecimalFormat("###");
        angleText = findViewById(R.id.angle_text_view);
        compassImage = findViewById(R.id.image_View_Compass);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);

    }


    @Override
    public void onDestroy() {

        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops readings while paused; onResume registers again, and getSystemService may have
        // returned null, hence the check.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sensorManager != null) {
            sensorManager.registerListener(this,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
                    SensorManager.SENSOR_DELAY_GAME);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {

        // values[0] is the heading in degrees; for 45.6 it rounds to 46, the label reads 46° and
        // the image turns to -46.
        float degree = Math.round(sensorEvent.values[0]);
        angleText.setText("" + (decimalFormat.format(degree) + "°"));
        // Pivot is the image centre; a heading moving from 359 to 1 animates from -359 to -1,
        // turning almost a full circle back.
        RotateAnimation rotateAnimation = new RotateAnimation(
                currentDegrees, -degree, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(210);
        // Keeps the image at the end angle once the 210 ms animation ends; without it the image
        // would snap back to its layout angle.
        rotateAnimation.setFillAfter(true);
        compassImage.startAnimation(rotateAnimation);
        currentDegrees = -degree;

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }
}
