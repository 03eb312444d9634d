/*
 * Drives GPSLiveTraffic through a GPS fix, a place search and the map type buttons, then checks
 * the no-address toast and that the location listener still records a fix and an address while the
 * screen holds no map.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.location.Location;

import app.location.LiveTrafficLocationListener;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LiveTrafficTest extends ScreenTest {

    @Test
    public void fixPlaceAndMapTypes() {
        address("1 Main St");
        fix(12.5, 3.25, 0);
        GPSLiveTraffic screen = start(GPSLiveTraffic.class);

        MarkerOptions marker = screen.googleMap.markers.get(0);
        // The marker title is the geocoded line followed by a newline.
        assertEquals("1 Main St\n", marker.title);
        assertEquals(12.5, marker.position.latitude, 0);
        assertEquals(3.25, marker.position.longitude, 0);
        assertEquals(15f, screen.googleMap.cameraZoom, 0);
        assertEquals(1, screen.googleMap.mapType);
        assertTrue(screen.googleMap.trafficEnabled);

        screen.searchLayout.performClick();
        pick(screen, "Paris", 48.85, 2.35);
        // The picked place's marker is taken from the end of the list, after any markers added
        // earlier.
        marker = screen.googleMap.markers.get(screen.googleMap.markers.size() - 1);
        assertEquals("Paris", marker.title);
        assertEquals(48.85, marker.position.latitude, 0);
        assertEquals(2.35, marker.position.longitude, 0);
        assertEquals(48.85, screen.googleMap.cameraTarget.latitude, 0);
        assertEquals(15f, screen.googleMap.cameraZoom, 0);
        assertEquals("Paris", screen.cityNameView.getText().toString());

        // Each type button sets its own map type number, and the typical button returns to the
        // initial 1.
        screen.satelliteButton.performClick();
        assertEquals(4, screen.googleMap.mapType);
        screen.terrainButton.performClick();
        assertEquals(3, screen.googleMap.mapType);
        screen.typicalButton.performClick();
        assertEquals(1, screen.googleMap.mapType);
    }

    @Test
    public void noAddressIsToldAndAFixBeforeTheMapIsKept() {
        fix(12.5, 3.25, 0);
        GPSLiveTraffic screen = start(GPSLiveTraffic.class);
        assertEquals("Address Not Found", ShadowToast.getTextOfLatestToast());

        // With the map removed, the listener must still store the fix coordinates and the new
        // address on the screen.
        screen.googleMap = null;
        address("2 High St");
        // Only latitude is set; the longitude stays at the Location default of 0.
        Location location = new Location("gps");
        location.setLatitude(40.5);
        new LiveTrafficLocationListener(screen).onSuccess(location);
        assertEquals(40.5, screen.lastLatLng.latitude, 0);
        assertEquals("2 High St\n", screen.address);
    }
}
