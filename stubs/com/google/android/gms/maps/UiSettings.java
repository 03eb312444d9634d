// Stand-in for the map's UI settings: the zoom controls on or off.
package com.google.android.gms.maps;

public class UiSettings {

    public boolean zoomControlsEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
