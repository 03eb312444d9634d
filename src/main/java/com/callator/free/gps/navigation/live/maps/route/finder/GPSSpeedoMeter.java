/*
 * Shows the device's current speed on a pointer speedometer and speaks alerts while that speed is
 * above a user-set limit. The LocationCallback is built once in the constructor, so
 * requestLocationUpdates and every removeLocationUpdates call use the same instance. Each location
 * result converts speed to km/h, updates the gauge and, when over speedLimit, creates the
 * TextToSpeech if needed and posts a SpeedAlertRunnable. The Start button opens the speed-limit
 * dialog while readyToStart is true and otherwise stops updates and resets itself. Updates are
 * removed in onPause and requested again in onResume only while locationRequested is true.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.location.LocationSettingsHelper;
import app.location.SpeedAlertRunnable;
import app.location.SpeedTextClickListener;
import app.location.SpeedTtsInitListener;
import app.location.StartButtonListener;


import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.github.anastr.speedviewlib.PointerSpeedometer;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

public class GPSSpeedoMeter extends AppCompatActivity {

    /**
     * Assigned in onCreate; the location callback writes every new speed to it.
     */
    public PointerSpeedometer speedometer;
    public Toolbar toolbar;
    public TextView speedLimitText;

    public Button startButton;

    /**
     * Starts false; onResume only requests updates while it is true.
     */
    public boolean locationRequested = false;
    public LocationCallback locationCallback;
    public LocationRequest locationRequest;
    public FusedLocationProviderClient locationClient;

    public TextToSpeech tts;

    /**
     * True means the next Start tap opens the speed-limit dialog; false means the tap stops
     * updates and restores the "Start" label.
     */
    public boolean readyToStart = true;

    /**
     * Compared in km/h with currentSpeed and is 0.0 until set, so any positive speed counts as
     * over the limit; for example 20 m/s gives 72 km/h, which is over a limit of 60.
     */
    public double speedLimit;
    public double currentSpeed;

    public EditText speedLimitInput;
    public Button okButton;

    public final static int ZERO = 0;
    public AdView adView;

    /**
     * Creating the callback here rather than per request keeps one instance, so removing updates
     * matches the one that was requested.
     */
    public GPSSpeedoMeter() {
        locationRequested = false;

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null && locationResult.getLocations().size() > 0) {

                    // Only the last location in the batch is used, taken as the newest.
                    int latestLocationIndex = locationResult.getLocations().size() - 1;
                    Location location = locationResult.getLocations().get(latestLocationIndex);
                    // Speed is reported in m/s; convert to km/h.
                    currentSpeed = location.getSpeed() * 3.6;

                    // The gauge takes a float, so the km/h value is narrowed.
                    speedometer.setSpeedAt((float) currentSpeed);

                    // The first result over the limit creates the TextToSpeech, kept until
                    // onDestroy, and every one posts another runnable 2000 ms later. With 500 ms
                    // request values, the alerts repeat for as long as the speed stays above the
                    // limit.
                    if (currentSpeed > speedLimit) {
                        if (tts == null)
                            tts = new TextToSpeech(GPSSpeedoMeter.this, new SpeedTtsInitListener(GPSSpeedoMeter.this));
                        Handler handler = new Handler();
                        handler.postDelayed(new SpeedAlertRunnable(GPSSpeedoMeter.this), 2000);
                    }
                }
            }
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_speedo_meter);
        final Window window = this.getWindow();
        // Keeps the screen on while this window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        LocationSettingsHelper.checkLocationSettings(this, this);


        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.ad_View_speedo_meter);
        adContainer.addView(adView);
        adView.loadAd();

        speedometer = (PointerSpeedometer) findViewById(R.id.speed_View);

        speedLimitText = (TextView) findViewById(R.id.tv_speed_limit);

        startButton = findViewById(R.id.start_speedo_meter);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (readyToStart) {
                    showSpeedLimitDialog(GPSSpeedoMeter.this);
                } else {
                    // locationRequested is left unchanged here; only the button label and
                    // readyToStart are reset.
                    locationClient.removeLocationUpdates(locationCallback);
                    startButton.setText("Start");
                    readyToStart = true;
                }
            }
        });

        // Tapping the limit text opens the dialog at any time, including while updates are
        // running.
        speedLimitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpeedLimitDialog(GPSSpeedoMeter.this);
            }
        });

        toolbar = findViewById(R.id.toolbar_speedo_meter);
        toolbar.setTitle("Speedo Meter");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        locationClient = new FusedLocationProviderClient(this);

        // With a 10 m smallest displacement, an update needs at least 10 m of movement: at 36 km/h
        // (10 m/s) that takes 1 s, so updates come about once a second, and only at 72 km/h or
        // more can they arrive every 500 ms.
        LocationRequest request = LocationRequest.create();
        request.setInterval(500);
        request.setFastestInterval(500);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setSmallestDisplacement(10);
        locationRequest = request;
    }

    /**
     * Static, and takes the activity to store into; each call replaces speedLimitInput and
     * okButton with the views of the new dialog.
     */
    public static void showSpeedLimitDialog(final GPSSpeedoMeter context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_speed_dialog, null);
        builder.setView(view);
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        // The dialog is shown before its views are looked up, because dialog.findViewById only
        // finds the inflated custom layout once the dialog's content has been installed.
        dialog.show();

        context.speedLimitInput = (EditText) dialog.findViewById(R.id.edtspeedlimit);
        context.okButton = (Button) dialog.findViewById(R.id.buttonok);

        context.speedLimitInput.setOnClickListener(new SpeedTextClickListener(context));
        context.okButton.setOnClickListener(new StartButtonListener(context, dialog));
    }

    @Override
    public void onResume() {
        super.onResume();

        if (locationRequested) {
            startLocationUpdates();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Runs on every pause, whether or not updates were requested.
        locationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        // The engine only exists once the speed went over the limit, hence the null check before
        // shutdown.
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                place.getName();
                place.getLatLng();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 101 is handled. A grant whose fine-location check still fails returns
        // without a toast.
        if (requestCode == 101) {
            // An empty grantResults array, as when the request is cancelled, falls to the
            // "Permission Denied" branch.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns without requesting when neither fine nor coarse location is granted; either one is
     * enough. The null Looper argument leaves the choice of callback thread to the client.
     */
    public final void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }
}
