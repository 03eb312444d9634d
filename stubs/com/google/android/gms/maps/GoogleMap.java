// Stand-in for the map: it draws nothing and keeps what is done to it (markers, camera, type, layers); its delegate in field a.
package com.google.android.gms.maps;

import android.os.RemoteException;

import b.e.a.b.h.t;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    /** A map listener; the code makes one with an empty body. */
    public interface a_2 {
    }

    public final Delegate a = new Delegate();
    /** The listener set through a.z. */
    public a_2 listener;

    public final List<MarkerOptions> markers = new ArrayList<>();
    public LatLng cameraTarget;
    public float cameraZoom;
    /** Whether the last camera change was animated rather than moved. */
    public boolean cameraAnimated;
    public int mapType = MAP_TYPE_NORMAL;
    public boolean myLocationEnabled;
    public boolean trafficEnabled;
    public final UiSettings uiSettings = new UiSettings();

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void moveCamera(CameraUpdate update) {
        applyCamera(update, false);
    }

    public void animateCamera(CameraUpdate update) {
        applyCamera(update, true);
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void clear() {
        markers.clear();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    private void applyCamera(CameraUpdate update, boolean animated) {
        cameraTarget = update.target;
        if (update.zoom != null) {
            cameraZoom = update.zoom;
        }
        cameraAnimated = animated;
    }

    /** The map's delegate: L turns traffic on or off, z sets the listener that t wraps. */
    public class Delegate {

        public void L(boolean enabled) throws RemoteException {
            trafficEnabled = enabled;
        }

        public void z(t wrapper) throws RemoteException {
            listener = wrapper.listener;
        }
    }
}
