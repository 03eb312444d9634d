/*
 * Lets the user pick a source and a destination with Places Autocomplete and marks each on a
 * Google Map. The pair can then be saved in LocationDatabase or sent to the Google Maps app for
 * driving directions. The source and destination labels, names and coordinates are shared state:
 * onActivityResult, the current-location button and the swap button write them, while the save and
 * find buttons read them. The map arrives asynchronously through getMapAsync and onMapReady, so
 * code that touches it checks for null first. Location permission is requested in onCreate under
 * code 101. The last known location is fetched right away if permission is already held, or after
 * it is granted, and continuous updates run only between onResume and onPause.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteException;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.location.LocationDatabase;
import app.location.LocationSettingsHelper;
import app.location.RouteFinderLocationListener;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

/**
 * Receives the map through OnMapReadyCallback once the fragment finishes its asynchronous setup.
 */
public class GPSRouteFinder extends AppCompatActivity implements OnMapReadyCallback{

    public LocationRequest locationRequest;
    public ImageView typicalMapButton, satelliteMapButton, terrainMapButton, currentLocationButton, swapButton;
    public Button saveRouteButton, findRouteButton;
    /**
     * sourceName and destinationName follow the label texts and are stored with the coordinates
     * when a route is saved.
     */
    public String currentAddress = "", sourceName, destinationName;
    /**
     * Null until onMapReady runs, which is why the map-type buttons check it before use.
     */
    public GoogleMap map;
    public FusedLocationProviderClient locationClient;
    /**
     * The route store. When the save button finds it closed, it reopens it through
     * LocationDatabase.db.
     */
    public LocationDatabase routeDatabase;
    public TextView sourceAddress, destinationAddress;
    public Toolbar toolbar;

    /**
     * Assigned at the end of onCreate, before any click can reach the autocomplete listeners that
     * use it.
     */
    public List<Place.Field> placeFields;
    /**
     * Coordinates paired with the labels. A non-null destinationLatLng is the only test that a
     * destination has been chosen.
     */
    public LatLng sourceLatLng, destinationLatLng;
    /** The last fix the location listener had; the current-location button makes it the source. */
    public LatLng currentLatLng;

    /**
     * Registered in onResume and removed in onPause, so it receives fixes only while the screen is
     * in front.
     */
    public LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {

            if(locationResult != null) {
                List<Location> locations = locationResult.getLocations();
                int locationSize = locations.size();

                if (locationSize > 0) {
                    // The locations in a result are ordered oldest first, so the last entry is the
                    // newest fix.
                    Location location = locations.get(locationSize - 1);
                }
            }
        }
    };

    /**
     * Request code 1 comes from tapping the source label and 2 from the destination label. Each
     * fills the matching name and coordinates, adds a titled marker and updates the label. Other
     * codes and cancelled picks change nothing here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if(requestCode == 1){
            if(resultCode == RESULT_OK){
                Place place = Autocomplete.getPlaceFromIntent(data);
                sourceName = place.getName();
                sourceLatLng = place.getLatLng();

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(sourceLatLng);
                markerOptions.title(sourceName);
                map.addMarker(markerOptions);
                // Centres the camera on the place, then animates to zoom 15 around it. Markers
                // from earlier picks stay on the map because none are removed.
                map.moveCamera(CameraUpdateFactory.newLatLng(sourceLatLng));
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(sourceLatLng, 15f);
                map.animateCamera(cameraUpdate);
                sourceAddress.setText(sourceName);
            }
        } else {
            if(requestCode == 2)
            {
                if(resultCode == RESULT_OK)
                {
                    Place place = Autocomplete.getPlaceFromIntent(data);
                    destinationName = place.getName();
                    destinationLatLng = place.getLatLng();

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(destinationLatLng);
                    markerOptions.title(destinationName);
                    map.addMarker(markerOptions);
                    map.moveCamera(CameraUpdateFactory.newLatLng(destinationLatLng));
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(destinationLatLng, 15f);
                    map.animateCamera(cameraUpdate);
                    destinationAddress.setText(destinationName);
                }
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_route_finder);

        typicalMapButton = findViewById(R.id.typical);
        satelliteMapButton = findViewById(R.id.satellite);
        terrainMapButton = findViewById(R.id.terrain);
        findRouteButton = findViewById(R.id.find_route);
        saveRouteButton = findViewById(R.id.save_route);
        currentLocationButton = findViewById(R.id.current_location);
        swapButton = findViewById(R.id.image_swap);
        sourceAddress = findViewById(R.id.source_address);
        destinationAddress = findViewById(R.id.destination_address);

        LocationSettingsHelper.checkLocationSettings(this, this);

        routeDatabase = new LocationDatabase(this);

        // Request used for continuous location updates while the screen is resumed
        locationRequest = LocationRequest.create();
        // Fixes arrive at most once per second, and only after the device has moved at least 10
        // metres, at high accuracy.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setSmallestDisplacement(10.0f);

        // The map loads asynchronously and is delivered to onMapReady. If the fragment is missing,
        // map stays null for the life of the activity.
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        if(supportMapFragment != null){
            supportMapFragment.getMapAsync(this);
        }

        typicalMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(map != null) {
                    map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
                }
            }
        });

        satelliteMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(map != null) {
                    // Hybrid shows satellite imagery with roads and labels drawn on top.
                    map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
                }
            }
        });

        terrainMapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(map != null) {
                    map.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
                }
            }
        });

        saveRouteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A route is saved only when the source label has text and destinationLatLng is
                // set. The source is judged by its label and the destination by its coordinates.
                if(routeDatabase.isDatabaseOpen()) {
                    if(!sourceAddress.getText().toString().isEmpty()){
                        if(destinationLatLng != null) {
                            routeDatabase.insertRoute(sourceLatLng, destinationLatLng, sourceName, destinationName);
                            Toast.makeText(GPSRouteFinder.this, "Route Saved", Toast.LENGTH_SHORT).show();
                        } else{
                            Toast.makeText(GPSRouteFinder.this, "Enter Destination Address", Toast.LENGTH_SHORT).show();
                        }
                    } else{
                        Toast.makeText(GPSRouteFinder.this, "Enter Source Address", Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    // Open the database, read-only if it cannot be written
                    try {
                        LocationDatabase.db = routeDatabase.helper.getWritableDatabase();
                    } catch (SQLiteException e) {
                        LocationDatabase.db = routeDatabase.helper.getReadableDatabase();
                    }
                    // If the database still does not count as open after this attempt, the tap
                    // ends without saving and without a toast.
                    if(routeDatabase.isDatabaseOpen()) {
                        if(!sourceAddress.getText().toString().isEmpty()) {
                            if(destinationLatLng != null) {
                                routeDatabase.insertRoute(sourceLatLng, destinationLatLng, sourceName, destinationName);
                                Toast.makeText(GPSRouteFinder.this, "Route Saved", Toast.LENGTH_SHORT).show();
                            } else{
                                Toast.makeText(GPSRouteFinder.this, "Enter Destination Address", Toast.LENGTH_SHORT).show();
                            }
                        } else{
                            Toast.makeText(GPSRouteFinder.this, "Enter Source Address", Toast.LENGTH_SHORT).show();
                        }
                    }
               }
            }
        });

        currentLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label, name and coordinates become those of the current fix. Before an
                // address is known this writes an empty string, which the route buttons treat as
                // no source.
                sourceAddress.setText(currentAddress);
                sourceName = currentAddress;
                sourceLatLng = currentLatLng;
            }
        });

        swapButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swaps the label texts and the coordinates together, then reads the names back
                // from the labels so all three stay in step. For example, source "Home" and
                // destination "Office" become "Office" and "Home".
                String tempSourceName = sourceAddress.getText().toString();
                sourceAddress.setText(destinationAddress.getText().toString());
                destinationAddress.setText(tempSourceName);
                sourceName = sourceAddress.getText().toString();
                destinationName = destinationAddress.getText().toString();
                LatLng tempLatLng = sourceLatLng;
                sourceLatLng = destinationLatLng;
                destinationLatLng = tempLatLng;
            }
        });

        findRouteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // As in save, the source is checked by its label text and the destination by its
                // coordinates.
                if(sourceAddress.getText().toString().isEmpty()) {
                    Toast.makeText(GPSRouteFinder.this, "Enter Source Address", Toast.LENGTH_SHORT).show();
                }
                else{
                    if(destinationLatLng != null) {
                        // The start comes from sourceLatLng, the end from the destination label
                        // text, URL-encoded, and the travel mode is fixed to driving.
                        Uri gmmIntentUri = Uri.parse("http://maps.google.com/maps?" + "f=" + "d" + "&saddr=" + sourceLatLng.latitude + "," + sourceLatLng.longitude + "" + "&daddr=" + Uri.encode(destinationAddress.getText().toString()) + "&travelmode=driving");
                        // For example, a source at 12.5, 77.6 and a destination "City Park" give
                        // saddr=12.5,77.6 and daddr=City%20Park.
                        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        // Limits the intent to the Google Maps app. If that app is not installed,
                        // resolveActivity returns null and the tap does nothing.
                        mapIntent.setPackage("com.google.android.apps.maps");
                        // Attempt to start an activity that can handle the Intent
                        if (mapIntent.resolveActivity(getPackageManager()) != null) {
                            startActivity(mapIntent);
                        }
                    }
                    else{
                        Toast.makeText(GPSRouteFinder.this, "Enter Destination Address", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });

        destinationAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens full-screen Places autocomplete for the three requested fields.
                    // Request code 2 sends the pick to the destination branch of onActivityResult.
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, placeFields).build(GPSRouteFinder.this);
                    startActivityForResult(intent, 2);
                } catch (Exception e) {

                }
            }
        });

        sourceAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try {
                    Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, placeFields).build(GPSRouteFinder.this);
                    // Request code 1 sends the pick to the source branch of onActivityResult.
                    startActivityForResult(intent, 1);
                } catch (Exception e) {

                }
            }
        });

        toolbar = findViewById(R.id.toolbar_route_finder);
        toolbar.setTitle("Route Finder");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Requests ID, name and coordinates for each place, and onActivityResult reads the name
        // and coordinates.
        placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

        locationClient = new FusedLocationProviderClient(this);

        // Asks for fine location under request code 101, which onRequestPermissionsResult matches.
        // The answer arrives later, so the check below only sees permission that was granted
        // earlier.
        ActivityCompat.requestPermissions(GPSRouteFinder.this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);

        // Fine or coarse permission is enough for the one-off last-location fetch. Without either,
        // the fetch waits for a grant in onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.getLastLocation().addOnSuccessListener(GPSRouteFinder.this, new RouteFinderLocationListener(GPSRouteFinder.this));
        }

    }

    @Override
    public void onPause(){
        super.onPause();
        // Pairs with onResume so updates stop while the screen is hidden.
        locationClient.removeLocationUpdates(locationCallback);
    }

    @Override
    public void onResume(){
        super.onResume();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A null Looper delivers the callbacks on the calling thread's looper, here the main
            // thread.
            locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap){
        map = googleMap;
        // Initialises the Maps SDK so CameraUpdateFactory and the related factories can be used.
        MapsInitializer.initialize(this);

        // Unlike the other checks, the my-location layer needs both fine and coarse permission.
        // Otherwise the settings helper runs again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        }
        else
        {
            LocationSettingsHelper.checkLocationSettings(this, this);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {

        // Only request code 101 shows a toast. Results for other codes are ignored.
        if (requestCode == 101) {
            // An empty grantResults means the request was cancelled, and it is treated as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Re-checks fine permission just before the fetch, so getLastLocation is called
                // only while it is held.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                locationClient.getLastLocation().addOnSuccessListener(GPSRouteFinder.this, new RouteFinderLocationListener(GPSRouteFinder.this));
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
