// Stands for Play services' LocationRequest: how often and how precisely location updates are wanted.
package com.google.android.gms.location;

public class LocationRequest {
    // Play services' priorities have the same numbers as android.location.LocationRequest's qualities.
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    // Play services' default interval is one hour.
    final android.location.LocationRequest.Builder builder = new android.location.LocationRequest.Builder(60 * 60 * 1000);

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public void setInterval(long intervalMillis) {
        builder.setIntervalMillis(intervalMillis);
    }

    public void setFastestInterval(long fastestIntervalMillis) {
        builder.setMinUpdateIntervalMillis(fastestIntervalMillis);
    }

    public void setPriority(int priority) {
        builder.setQuality(priority);
    }

    public void setSmallestDisplacement(float smallestDisplacementMeters) {
        builder.setMinUpdateDistanceMeters(smallestDisplacementMeters);
    }
}
