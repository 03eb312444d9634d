// Stand-in for the map: it draws nothing and keeps what is done to it (markers, camera, type, layers).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public final List<MarkerOptions> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public float cameraZoom;
    /** Whether the last camera change was animated (b) rather than moved (e). */
    public boolean cameraAnimated;
    /** 1 normal, 3 terrain, 4 hybrid. */
    public int mapType = 1;
    public boolean myLocationEnabled;
    public boolean trafficEnabled;
    public final UiSettings uiSettings = new UiSettings();

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void setMapType(int type) {
        mapType = type;
    }

    /** Moves the camera. */
    public void e(CameraUpdate update) {
        applyCamera(update, false);
    }

    /** Animates the camera. */
    public void b(CameraUpdate update) {
        applyCamera(update, true);
    }

    /** Turns the my-location layer on or off. */
    public void g(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** Clears the markers. */
    public void c() {
        markers.clear();
    }

    public UiSettings d() {
        return uiSettings;
    }

    private void applyCamera(CameraUpdate update, boolean animated) {
        cameraTarget = update.target;
        if (update.zoom != null) {
            cameraZoom = update.zoom;
        }
        cameraAnimated = animated;
    }
}
