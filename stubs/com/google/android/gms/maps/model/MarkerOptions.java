// Stand-in for a marker's options: its position and, in field c, its title.
package com.google.android.gms.maps.model;

public class MarkerOptions {

    public LatLng position;
    public String c;

    public void position(LatLng latLng) {
        position = latLng;
    }
}
