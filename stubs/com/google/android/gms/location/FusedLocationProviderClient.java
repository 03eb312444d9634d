// Stands for Play services' fused location provider client, done here by Android's own LocationManager.
package com.google.android.gms.location;

import android.Manifest;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private final Context context;
    private final LocationManager locationManager;
    // One LocationManager listener per callback, so that removing the callback stops its updates.
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        this.context = context;
        this.locationManager = context.getSystemService(LocationManager.class);
    }

    // The last known fix (GPS, else network) or null. Without location permission the task fails with
    // a SecurityException, as on a phone; the permission is checked here because Robolectric's
    // LocationManager does not enforce it.
    public Task<Location> getLastLocation() {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return new Task<>(null, new SecurityException("Location permission is not granted"));
        }
        Location fix = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (fix == null) {
            fix = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return new Task<>(fix, null);
    }

    // GPS updates per the request; each fix reaches the callback on the looper given, or the main one.
    // Asking again with the same callback replaces its earlier request.
    public void requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        LocationListener listener = listeners.computeIfAbsent(callback,
                c -> location -> c.onLocationResult(new LocationResult(List.of(location))));
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.builder.build(), handler::post, listener);
    }

    public void removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            locationManager.removeUpdates(listener);
        }
    }

    // GPS updates per the request, sent to the PendingIntent; with null there is nothing to send to.
    public void requestLocationUpdates(LocationRequest request, PendingIntent intent) {
        if (intent != null) {
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.builder.build(), intent);
        }
    }
}
