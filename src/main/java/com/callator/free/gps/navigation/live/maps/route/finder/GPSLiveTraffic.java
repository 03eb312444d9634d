/*
 * Shows a map on which the user searches for a place, sees it marked, and switches between normal,
 * hybrid and terrain views. onCreate builds the location request, asks for the map asynchronously
 * and checks location settings. It wires the toolbar, search and map-type buttons, then requests
 * fine location; if a location permission is already held, it hands the last known location to
 * LiveTrafficLocationListener. onMapReady stores googleMap, which the buttons and onActivityResult
 * then use. A search opens the place picker with request code 1, and its result becomes a marker,
 * a zoom to level 15 and the name in cityNameView. onResume starts location updates into
 * locationCallback and onPause removes them.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.location.LiveTrafficLocationListener;
import app.location.LocationSettingsHelper;


import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

public class GPSLiveTraffic extends AppCompatActivity implements OnMapReadyCallback {

    public GoogleMap googleMap;
    /**
     * Fields asked of the place picker: ID, name and coordinates; assigned near the end of
     * onCreate.
     */
    public List<Place.Field> placeFields;
    public String placeName;
    public LatLng placeLatLng;
    public String address = "";
    public ImageView typicalButton, satelliteButton, terrainButton;
    public LinearLayout searchLayout;
    public FusedLocationProviderClient fusedLocationClient;
    public LocationRequest locationRequest;
    public Toolbar toolbar;
    public LatLng lastLatLng;
    public TextView cityNameView;


    /**
     * Receives the updates started in onResume; the same instance must be passed to
     * removeLocationUpdates in onPause to stop them.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {

            if (locationResult != null) {
                List<Location> locationList = locationResult.getLocations();
                // Skips an empty batch; otherwise the last entry is the newest location.
                if (locationList.size() > 0) {
                    Location location = locationList.get(locationList.size() - 1);
                }
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Code 1 matches the place picker launch in the search click handler; every result,
        // matched or not, is passed on to super afterwards.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {

                Place place = Autocomplete.getPlaceFromIntent(data);
                placeName = place.getName();
                placeLatLng = place.getLatLng();

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(placeLatLng);
                markerOptions.title(placeName);
                // Relies on onMapReady having already set googleMap, since this path has no null
                // check.
                googleMap.addMarker(markerOptions);

                // Moves instantly to the place, then animates the zoom to level 15.
                googleMap.moveCamera(CameraUpdateFactory.newLatLng(placeLatLng));
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(placeLatLng, 15));
                cityNameView.setText(placeName);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        /** Defining Layout XML file that will be used for current Activity **/

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_live_traffic);


        typicalButton = findViewById(R.id.typical);
        satelliteButton = findViewById(R.id.satellite);
        terrainButton = findViewById(R.id.terrain);
        searchLayout = findViewById(R.id.search_live_traffic);
        cityNameView = findViewById(R.id.city_name);

        locationRequest = LocationRequest.create();
        // Updates come at most once a second, at high accuracy, and only after the device moves at
        // least 10 metres.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(10);



        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_live_traffic);
        // The map arrives later through onMapReady; until then googleMap is null.
        if (mapFragment != null)
            mapFragment.getMapAsync(GPSLiveTraffic.this);


        LocationSettingsHelper.checkLocationSettings(this, this);

        toolbar = findViewById(R.id.toolbar_live_traffic);
        toolbar.setTitle("Live Traffic");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        searchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // placeFields is read at click time, so it is already set by the assignment
                    // later in onCreate. If building or launching the picker throws, the click
                    // does nothing.
                    Intent placeAutocomplete = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, placeFields).build(GPSLiveTraffic.this);
                    startActivityForResult(placeAutocomplete, 1);
                } catch (Exception e) {
                }
            }
        });


        typicalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Null check covers taps made before onMapReady has delivered the map.
                if (googleMap != null)
                    googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
            }
        });

        satelliteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Hybrid shows satellite imagery with road and place labels.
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


        placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        fusedLocationClient = new FusedLocationProviderClient(GPSLiveTraffic.this);

        // Code 101 is matched in onRequestPermissionsResult. The check below runs at once, before
        // the user answers, so it only passes when a permission was granted earlier.
        ActivityCompat.requestPermissions(GPSLiveTraffic.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            fusedLocationClient.getLastLocation().addOnSuccessListener(GPSLiveTraffic.this, new LiveTrafficLocationListener(GPSLiveTraffic.this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        fusedLocationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Either fine or coarse permission is enough to start updates; a null looper makes
        // callbacks arrive on the calling thread.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(GoogleMap map) {

        googleMap = map;

        // Unlike the other checks, both fine and coarse must be granted to show the my-location
        // layer; otherwise location settings are checked again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            googleMap.setMyLocationEnabled(true);
        } else {
            LocationSettingsHelper.checkLocationSettings(GPSLiveTraffic.this, this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == 101) {

            String txt = "Permission Denied";

            // Only the first result is checked, as a single permission was asked for. On grant,
            // fine permission is re-checked before reading the last location; if it is missing the
            // method returns without a toast.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                txt = "Permission Granted";

                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                fusedLocationClient.getLastLocation().addOnSuccessListener(GPSLiveTraffic.this, new LiveTrafficLocationListener(GPSLiveTraffic.this));
            }
            Toast.makeText(GPSLiveTraffic.this, txt, Toast.LENGTH_SHORT).show();
        }
    }

}
