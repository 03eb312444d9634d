/*
 * Checks the Street View screen. A picked place puts a titled marker on the map, centres the
 * camera at zoom 15, shows the name and moves the panorama. When the geocoder returns no
 * addresses, the panorama still moves and a "No Street View Nearby" toast appears. A location that
 * arrives while the map is null is still stored. Each full-screen button hides the other half, and
 * a second click restores it, with the icon switching between expand and exit.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.location.Location;
import android.view.View;
import android.widget.ImageView;

import app.location.StreetViewLocationListener;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

public class StreetViewTest extends ScreenTest {

    @Test
    public void pickedPlaceMovesMapAndPanorama() {
        GPSStreetView screen = start(GPSStreetView.class);
        address("Rue de Rivoli");
        screen.searchLayout.performClick();
        pick(screen, "Paris", 48.85, 2.35);

        // The first pick leaves exactly this marker at index 0, with the picked name and
        // coordinates.
        MarkerOptions marker = screen.map.markers.get(0);
        assertEquals("Paris", marker.title);
        assertEquals(48.85, marker.position.latitude, 0);
        assertEquals(2.35, marker.position.longitude, 0);
        assertEquals(48.85, screen.map.cameraTarget.latitude, 0);
        assertEquals(2.35, screen.map.cameraTarget.longitude, 0);
        assertEquals(15f, screen.map.cameraZoom, 0);
        assertEquals("Paris", screen.cityNameText.getText().toString());
        assertEquals(48.85, screen.streetViewPanorama.position.latitude, 0);
        assertEquals(2.35, screen.streetViewPanorama.position.longitude, 0);
        // A pick with addresses available shows no toast.
        assertNull(ShadowToast.getTextOfLatestToast());

        // The second pick runs while the geocoder returns an empty address list; the panorama
        // still moves to -30 longitude.
        GeocoderShadow.addresses = List.of();
        screen.searchLayout.performClick();
        pick(screen, "Sea", 0.5, -30);
        assertEquals(-30, screen.streetViewPanorama.position.longitude, 0);
        assertEquals("No Street View Nearby", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFixBeforeTheMapIsKept() {
        GPSStreetView screen = start(GPSStreetView.class);
        // With the map nulled, this models a fix that arrives before the map is ready; the
        // listener must still record the position and the address.
        screen.map = null;
        address("Rue de Rivoli");
        Location location = new Location("gps");
        location.setLatitude(48.85);
        // The listener is called directly with a location, without going through a location task.
        new StreetViewLocationListener(screen).onSuccess(location);
        assertEquals(48.85, screen.lastLatLng.latitude, 0);
        // The stored address is the geocoded line followed by a newline.
        assertEquals("Rue de Rivoli\n", screen.address);
    }

    @Test
    public void fullScreenButtonsToggleTheHalves() {
        GPSStreetView screen = start(GPSStreetView.class);

        // Full screen on one half hides the other container and switches this button to the exit
        // icon; the next click restores both.
        screen.streetViewFullScreenButton.performClick();
        assertEquals(View.GONE, screen.mapContainer.getVisibility());
        assertEquals(R.drawable.ic_fullscreen_exit_black_24dp, icon(screen.streetViewFullScreenButton));
        screen.streetViewFullScreenButton.performClick();
        assertEquals(View.VISIBLE, screen.mapContainer.getVisibility());
        assertEquals(View.VISIBLE, screen.mapFullScreenButton.getVisibility());
        assertEquals(R.drawable.ic_fullscreen_black_24dp, icon(screen.streetViewFullScreenButton));

        screen.mapFullScreenButton.performClick();
        assertEquals(View.GONE, screen.streetViewContainer.getVisibility());
        assertEquals(R.drawable.ic_fullscreen_exit_black_24dp, icon(screen.mapFullScreenButton));
        screen.mapFullScreenButton.performClick();
        assertEquals(View.VISIBLE, screen.streetViewContainer.getVisibility());
        assertEquals(View.VISIBLE, screen.streetViewFullScreenButton.getVisibility());
        assertEquals(R.drawable.ic_fullscreen_black_24dp, icon(screen.mapFullScreenButton));
    }

    /**
     * Compares icons by the drawable resource they were created from, because the drawable objects
     * differ.
     */
    static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}
