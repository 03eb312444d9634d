// Stand-in for the map's UI settings; a(boolean) turns the zoom controls on or off.
package com.google.android.gms.maps;

public class UiSettings {

    public boolean zoomControlsEnabled;

    public void a(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
