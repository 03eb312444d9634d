// Stand-in for a marker's options: its position and its title.
package com.google.android.gms.maps.model;

public class MarkerOptions {

    public LatLng position;
    public String title;

    public void position(LatLng latLng) {
        position = latLng;
    }

    public void title(String title) {
        this.title = title;
    }
}
