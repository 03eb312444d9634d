// Stands for Play services' LocationRequest: how often and how precisely location updates are wanted.
package com.google.android.gms.location;

public class LocationRequest {
    // Play services' priorities have the same numbers as android.location.LocationRequest's qualities.
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // Play services' default interval is one hour.
    final android.location.LocationRequest.Builder builder = new android.location.LocationRequest.Builder(60 * 60 * 1000);

    public static LocationRequest k() {
        return new LocationRequest();
    }

    public void m(long intervalMillis) {
        builder.setIntervalMillis(intervalMillis);
    }

    public void l(long fastestIntervalMillis) {
        builder.setMinUpdateIntervalMillis(fastestIntervalMillis);
    }

    public void n(int priority) {
        builder.setQuality(priority);
    }

    public void o(float smallestDisplacementMeters) {
        builder.setMinUpdateDistanceMeters(smallestDisplacementMeters);
    }
}
