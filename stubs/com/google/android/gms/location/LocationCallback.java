// Stands for Play services' LocationCallback: receives location updates; the screens override it.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
