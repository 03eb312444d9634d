/*
 * Tests GPSMyLocation: with a fix and a geocoded address it shows the address, marks and centres
 * the map at zoom 15, copies the label plus a maps link and shares the bare address plus that
 * link; permission granted later still finds the address, and before any fix copy and share only
 * ask to try again.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

public class MyLocationTest extends ScreenTest {

    /**
     * Link made from the fix 12.5, 3.25 as latitude,longitude after loc:, appended right after
     * text that ends in the address's newline.
     */
    static final String LINK = "http://maps.google.com/maps?q=loc:12.5,3.25";

    @Test
    public void showsCopiesAndSharesTheAddress() {
        address("1 Main St");
        fix(12.5, 3.25, 0);
        GPSMyLocation screen = start(GPSMyLocation.class);

        assertEquals("Current Address: 1 Main St\n", screen.addressView.getText().toString());
        MarkerOptions marker = screen.googleMap.markers.get(0);
        assertEquals("1 Main St\n", marker.title);
        assertEquals(12.5, marker.position.latitude, 0);
        assertEquals(3.25, marker.position.longitude, 0);
        assertEquals(12.5, screen.googleMap.cameraTarget.latitude, 0);
        assertEquals(3.25, screen.googleMap.cameraTarget.longitude, 0);
        assertEquals(15f, screen.googleMap.cameraZoom, 0);

        screen.copyAddressButton.performClick();
        // The copied text is the whole label, prefix included, whereas the shared text below drops
        // the "Current Address: " prefix.
        assertEquals("Current Address: 1 Main St\n" + LINK,
                app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        screen.shareAddressButton.performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("1 Main St\n" + LINK, send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void grantingLaterFindsTheAddress() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        address("1 Main St");
        fix(12.5, 3.25, 0);
        GPSMyLocation screen = start(GPSMyLocation.class);
        // While permission is denied no coordinates are set.
        assertNull(screen.currentLatLng);

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Code 101 with a granted result; once the main looper is idled, the address and
        // coordinates arrive.
        screen.onRequestPermissionsResult(101, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertEquals("Current Address: 1 Main St\n", screen.addressView.getText().toString());
        assertEquals(12.5, screen.currentLatLng.latitude, 0);
    }

    @Test
    public void beforeAFixCopyAndShareSayTryAgain() {
        GPSMyLocation screen = start(GPSMyLocation.class);
        // Clears activities started during setup so that the later null check concerns the share
        // click alone.
        shadowOf(screen).clearNextStartedActivities();

        screen.copyAddressButton.performClick();
        assertEquals("Try again.", ShadowToast.getTextOfLatestToast());
        assertFalse(app.getSystemService(ClipboardManager.class).hasPrimaryClip());
        // Resetting toasts makes the second check see a toast from the share click, not the one
        // left by copy.
        ShadowToast.reset();
        screen.shareAddressButton.performClick();
        assertEquals("Try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
