/*
 * Shows a Google map and a Street View panorama in two panes, each with a button that fills the
 * screen with its pane and hides the other. Choosing a place through Places Autocomplete (request
 * code 1) marks it on the map, zooms the camera to it, moves the panorama there and shows its
 * name. Both views arrive asynchronously, through onMapReady and onStreetViewPanoramaReady, and
 * onActivityResult uses both, so a search result can only be handled once both have been
 * delivered. Location permission is requested with code 101, and once it is granted the last known
 * location is passed to StreetViewLocationListener. getAddress reverse-geocodes a coordinate into
 * the address field.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import androidx.appcompat.app.AppCompatActivity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.location.LocationSettingsHelper;
import app.location.StreetViewLocationListener;

import b.e.a.b.h.m;
import b.e.a.b.h.o;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.LifecycleDelegate;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.StreetViewPanoramaFragment;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.google.android.gms.maps.model.StreetViewPanoramaLocation;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class GPSStreetView extends AppCompatActivity implements OnMapReadyCallback, OnStreetViewPanoramaReadyCallback {

    public Toolbar toolbar;

    /**
     * Null until onMapReady; onActivityResult uses it without a check.
     */
    public GoogleMap map;
    public StreetViewPanoramaFragment streetViewFragment;
    /**
     * Null until onStreetViewPanoramaReady delivers it.
     */
    public StreetViewPanorama streetViewPanorama;

    public RelativeLayout mapContainer;
    public RelativeLayout streetViewContainer;
    public ImageView mapFullScreenButton;
    public ImageView streetViewFullScreenButton;
    public TextView cityNameText;
    /**
     * The position of the latest autocomplete result.
     */
    public LatLng selectedLatLng;
    public LatLng lastLatLng;
    public LinearLayout searchLayout;

    public LocationRequest locationRequest;
    public FusedLocationProviderClient locationClient;

    /**
     * Set near the end of onCreate, after the search click listener is registered; no click can
     * run before onCreate returns, so the builder always sees this list.
     */
    public List<Place.Field> placeFields;

    public String placeName;
    /**
     * The last address getAddress found; an empty string until then.
     */
    public String address = "";

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;

        // The my-location layer is only turned on when both fine and coarse location are granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            map.setMyLocationEnabled(true);
        } else {
            LocationSettingsHelper.checkLocationSettings(this, this);
        }
        GoogleMap.a_2 mapListener = new GoogleMap.a_2() {

        };
        try {
            // A RemoteException is rethrown as the unchecked RuntimeRemoteException, so the caller
            // does not have to handle it.
            map.a.z(new b.e.a.b.h.t(mapListener));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                placeName = place.getName();
                selectedLatLng = place.getLatLng();

                // Each search adds one more marker; markers from earlier searches stay on the map.
                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(selectedLatLng);
                markerOptions.title(placeName);
                map.addMarker(markerOptions);
                // moveCamera centres on the place at once at the current zoom, then animateCamera
                // eases to zoom 15 on the same point.
                map.moveCamera(CameraUpdateFactory.newLatLng(selectedLatLng));
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(selectedLatLng, 15);
                map.animateCamera(cameraUpdate);

                cityNameText.setText(placeName);
                streetViewPanorama.setPosition(selectedLatLng);
                // setting a listener replaces the one from the previous search, so only one is
                // ever attached; a null location means no panorama was found near the point.
                streetViewPanorama.setOnStreetViewPanoramaChangeListener(new StreetViewPanorama.OnStreetViewPanoramaChangeListener() {
                    @Override
                    public void onStreetViewPanoramaChange(StreetViewPanoramaLocation panoramaLocation) {
                        if (panoramaLocation == null) {
                            Toast.makeText(GPSStreetView.this, "No Street View Nearby", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStreetViewPanoramaReady(StreetViewPanorama streetViewPanorama) {
        this.streetViewPanorama = streetViewPanorama;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_street_view);


        mapFullScreenButton = findViewById(R.id.street_view_map_full_screen);
        streetViewFullScreenButton = findViewById(R.id.street_view_full_screen);
        mapContainer = findViewById(R.id.relative_layout_map_view);
        streetViewContainer = findViewById(R.id.relative_layout_street_view);
        searchLayout = findViewById(R.id.search_street_view);
        cityNameText = findViewById(R.id.city_name);

        LocationSettingsHelper.checkLocationSettings(this, this);

        LocationRequest request = LocationRequest.create();
        request.setInterval(1000);
        request.setFastestInterval(1000);
        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        request.setSmallestDisplacement(10);
        locationRequest = request;

        // The panorama fragment comes from the platform fragment manager, while the map fragment
        // below comes from the support one.
        streetViewFragment = (StreetViewPanoramaFragment) getFragmentManager()
                .findFragmentById(R.id.fragment_street_view);
        // Request the panorama now if the fragment is ready, otherwise queue the callback.
        Preconditions.checkMainThread("getStreetViewPanoramaAsync() must be called on the main thread");
        Preconditions.checkNotNull(this, "callback must not be null.");
        o fragmentDelegate = streetViewFragment.b;
        LifecycleDelegate lifecycleDelegate = fragmentDelegate.a;
        if (lifecycleDelegate != null) {
            b.e.a.b.h.n panoramaDelegate = (b.e.a.b.h.n) lifecycleDelegate;
            try {
                panoramaDelegate.b_4.A(new m(this));
            } catch (RemoteException e) {
                throw new RuntimeRemoteException(e);
            }
        } else {
            fragmentDelegate.h.add(this);
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_street_view_map);
        // If the map fragment is absent, the map is never requested and onMapReady does not run.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }

        streetViewFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // When the map pane and its button are both visible, the map is hidden and Street
                // View fills the screen; any other state restores both panes and shows the map's
                // button. Both sides of & are read, but neither has side effects.
                boolean mapNormalCondition = mapContainer.getVisibility() == View.VISIBLE;
                boolean mapWithFullScreenCondition = mapFullScreenButton.getVisibility() == View.VISIBLE;

                if (mapNormalCondition & mapWithFullScreenCondition) {
                    mapContainer.setVisibility(View.GONE);
                    mapFullScreenButton.setVisibility(View.GONE);
                    streetViewContainer.setVisibility(View.VISIBLE);
                    streetViewFullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit_black_24dp);


                } else {
                    mapContainer.setVisibility(View.VISIBLE);
                    mapFullScreenButton.setVisibility(View.VISIBLE);
                    streetViewContainer.setVisibility(View.VISIBLE);
                    streetViewFullScreenButton.setImageResource(R.drawable.ic_fullscreen_black_24dp);
                }
            }
        });

        mapFullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean streetViewNormalCondition = streetViewContainer.getVisibility() == View.VISIBLE;
                boolean streetViewWithFullScreenCondition = streetViewFullScreenButton.getVisibility() == View.VISIBLE;

                // Mirror of the Street View button: full screen for the map when the Street View
                // pane and its button are visible, otherwise both panes are restored.
                if (streetViewNormalCondition & streetViewWithFullScreenCondition) {
                    streetViewContainer.setVisibility(View.GONE);
                    streetViewFullScreenButton.setVisibility(View.GONE);
                    mapContainer.setVisibility(View.VISIBLE);
                    mapFullScreenButton.setImageResource(R.drawable.ic_fullscreen_exit_black_24dp);


                } else {
                    streetViewContainer.setVisibility(View.VISIBLE);
                    streetViewFullScreenButton.setVisibility(View.VISIBLE);
                    mapContainer.setVisibility(View.VISIBLE);
                    mapFullScreenButton.setImageResource(R.drawable.ic_fullscreen_black_24dp);
                }
            }
        });

        toolbar = findViewById(R.id.toolbar_street_view);
        toolbar.setTitle("Street View");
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
            public void onClick(View v) {
                try {
                    Intent autocompleteIntent = new Autocomplete.IntentBuilder(
                            AutocompleteActivityMode.FULLSCREEN, placeFields).build(GPSStreetView.this);
                    // Request code 1 is the one onActivityResult checks for the chosen place.
                    startActivityForResult(autocompleteIntent, 1);
                } catch (Exception e) {
                }
            }
        });

        placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);

        locationClient = new FusedLocationProviderClient(this);

        // Asked on every onCreate; the answer arrives in onRequestPermissionsResult under code
        // 101.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);

        // Either permission is enough here, and the last location is delivered asynchronously to
        // the listener.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.getLastLocation().addOnSuccessListener(GPSStreetView.this, new StreetViewLocationListener(GPSStreetView.this));
        }
    }

    public static String getAddress(GPSStreetView context, double latitude, double longitude) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                Address obj = addresses.get(0);
                String add = "";
                StringBuilder stringBuilder = new StringBuilder("");
                // A maximum index of -1 means the address has no lines, so the loop is skipped and
                // the stored address becomes an empty string.
                for (int i = 0; i <= obj.getMaxAddressLineIndex(); i++) {
                    stringBuilder.append(obj.getAddressLine(i)).append("\n");
                }
                add = stringBuilder.toString();
                context.address = add;

            } else {
                Toast.makeText(context, "Address Not Found", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return context.address;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 101 is handled. A grant whose fine-location check still fails returns
        // without a toast.
        if (requestCode == 101) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // After the grant, the last location is fetched just as onCreate does when the
                // permission already exists.
                locationClient.getLastLocation().addOnSuccessListener(GPSStreetView.this, new StreetViewLocationListener(GPSStreetView.this));
                Toast.makeText(this, "Permission Granted", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            locationClient.requestLocationUpdates(locationRequest, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * The owner a StreetViewCallback is made with; its context is this screen.
     */
    public class PanoramaCallback {
        /**
         * Bound to the enclosing GPSStreetView, so an instance can only be made through an
         * instance of this activity.
         */
        public final GPSStreetView context = GPSStreetView.this;
    }
}
