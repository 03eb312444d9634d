/*
 * Shows the device's location on a map with its street address, and lets the user copy or share
 * that address with a map link. onCreate sets up the location request, the map, the location
 * settings check, the toolbar, the map-type buttons and the copy and share handlers. It then
 * requests fine location and, if a location permission is already held, passes the last known
 * location to MyLocationListener. getAddressFromLocation reverse-geocodes a coordinate into the
 * shared address field and addressView. The copy and share handlers read address and currentLatLng
 * and show "Try again." while currentLatLng is null. googleMap is set in onMapReady and used by
 * the map-type buttons and onActivityResult.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.location.LocationSettingsHelper;
import app.location.MyLocationListener;


import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import java.util.List;
import java.util.Locale;

public class GPSMyLocation extends AppCompatActivity implements OnMapReadyCallback {

    public ImageView typicalButton, satelliteButton, terrainButton;
    public TextView addressView;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public GoogleMap googleMap;
    /**
     * Last geocoded address, each line ending in a newline; stays empty until
     * getAddressFromLocation finds one, and prefixes copied and shared text.
     */
    public String address = "";
    public Button copyAddressButton, shareAddressButton;
    /**
     * Overwritten from currentLatLng on every copy or share tap.
     */
    public double latitude, longitude;
    public String shareText;
    public LatLng currentLatLng;
    public Toolbar toolbar;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with code 1 and RESULT_OK become a titled marker; all results then go on to
        // super.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                Place place = Autocomplete.getPlaceFromIntent(data);
                String placeName = place.getName();
                LatLng placeLatLng = place.getLatLng();

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(placeLatLng);
                markerOptions.title(placeName);
                // Needs googleMap already set by onMapReady.
                googleMap.addMarker(markerOptions);

                // Jumps to the place, then animates to zoom level 15.
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(placeLatLng));

                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(placeLatLng, 15));
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        /** Defining Layout XML file that will be used for current Activity **/

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_my_location);

        typicalButton = findViewById(R.id.typical);
        satelliteButton = findViewById(R.id.satellite);
        terrainButton = findViewById(R.id.terrain);
        addressView = findViewById(R.id.text_view_current_address);
        copyAddressButton = findViewById(R.id.copy_address);
        shareAddressButton = findViewById(R.id.share_address);

        locationRequest = LocationRequest.create();

        // At most one update a second, at high accuracy, and only after moving 10 metres.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(10);

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_my_location);
        // The map is delivered later to onMapReady; googleMap stays null until then.
        if (mapFragment != null)
            mapFragment.getMapAsync(GPSMyLocation.this);

        LocationSettingsHelper.checkLocationSettings(this, this);

        toolbar = findViewById(R.id.toolbar_my_location);
        toolbar.setTitle("My Location");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fusedLocationClient = new FusedLocationProviderClient(GPSMyLocation.this);
        // Code 101 is handled in onRequestPermissionsResult. The check below runs before the user
        // answers, so it passes only for a permission granted earlier.
        ActivityCompat.requestPermissions(GPSMyLocation.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            fusedLocationClient.getLastLocation().addOnSuccessListener(GPSMyLocation.this, new MyLocationListener(GPSMyLocation.this));
        }


        typicalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Null check covers taps before the map is ready; the satellite button uses the
                // hybrid type, imagery with labels.
                if (googleMap != null)
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        });

        satelliteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (googleMap != null)
                    googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
            }
        });

        terrainButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (googleMap != null)
                    googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            }
        });


        shareAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Needs a known position; without one the user is asked to try again and nothing
                // is shared.
                if (currentLatLng != null) {

                    latitude = currentLatLng.latitude;
                    longitude = currentLatLng.longitude;

                    // A found address ends in a newline, so the map link starts on its own line;
                    // for 12.5, 77.25 the link ends in loc:12.5,77.25, and with no address the
                    // text is the link alone.
                    shareText = address + "http://maps.google.com/maps?q=loc:" + latitude + "," + longitude;

                    Intent intent = new Intent(android.content.Intent.ACTION_SEND);
                    intent.setType("text/plain");
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Here is my location");
                    intent.putExtra(Intent.EXTRA_TEXT, shareText);
                    // The chooser lists apps that accept plain text; the subject is used by apps
                    // such as email.
                    startActivity(Intent.createChooser(intent, "Share via"));

                } else {
                    Toast.makeText(GPSMyLocation.this, "Try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        copyAddressButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (currentLatLng != null) {

                    latitude = currentLatLng.latitude;
                    longitude = currentLatLng.longitude;

                    // Same text as sharing, but the clip adds a "Current Address: " prefix and
                    // carries the label "My Location".
                    shareText = address + "http://maps.google.com/maps?q=loc:" + latitude + "," + longitude;
                    ClipboardManager clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("My Location", "Current Address: " + shareText);

                    // getSystemService may return null; then nothing is copied.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clip);
                    }
                    Toast.makeText(GPSMyLocation.this, "Text copied to clipboard", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(GPSMyLocation.this, "Try again.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onResume() {
        super.onResume();

        // Either fine or coarse permission is enough to request updates here.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            fusedLocationClient.requestLocationUpdates(locationRequest, null);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 101) {

            String txt = "Permission Denied";

            // Only the first grant is checked, since one permission was requested; fine permission
            // is checked again before reading the last location, and if it is missing the method
            // returns with no toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                txt = "Permission Granted";

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                fusedLocationClient.getLastLocation().addOnSuccessListener(GPSMyLocation.this, new MyLocationListener(GPSMyLocation.this));
            }

            Toast.makeText(GPSMyLocation.this, txt, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @SuppressLint("MissingPermission")
    @Override

    public void onMapReady(GoogleMap map) {

        googleMap = map;

        // Both fine and coarse must be granted to show the my-location dot; otherwise the location
        // settings check runs again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        } else {
            LocationSettingsHelper.checkLocationSettings(GPSMyLocation.this, this);
        }
    }

    /**
     * Reverse-geocodes one coordinate pair for the given activity and writes the result into its
     * address field and addressView as well as returning it, so it must run on the thread that may
     * touch views.
     */
    public static String getAddressFromLocation(GPSMyLocation context, double latitude, double longitude) {

        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {

            // Asks for at most one match; the Geocoder call can throw, for example when the
            // network is unavailable, and the catch below logs that.
            List<Address> addressList = geocoder.getFromLocation(latitude, longitude, 1);

            if (addressList != null && !addressList.isEmpty())
            {

                Address addressInfo = addressList.get(0);
                StringBuilder sb = new StringBuilder("");
                // The index runs up to getMaxAddressLineIndex inclusive, each line followed by a
                // newline; two lines A and B give A, newline, B, newline, and an index of -1 gives
                // an empty string.
                for (int i = 0; i <= addressInfo.getMaxAddressLineIndex(); i++) {
                    sb.append(addressInfo.getAddressLine(i)).append("\n");
                }
                context.address = sb.toString();
                context.addressView.setText(String.format("Current Address: %s", context.address));

            } else {
                // No match keeps the earlier address; the toast tells the user.
                Toast.makeText(context, "Address Not Found", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e)
        {
            e.printStackTrace();
        }
        // Returns the stored address, so after no match or an exception it is the previous value,
        // initially empty.
        return context.address;
    }

}
