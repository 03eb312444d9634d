/*
 * Covers the location prerequisites of the screens: without permission GPSLiveTraffic requests
 * fine and coarse location under code 121, with location off GPSMyLocation gets an intent sender
 * that opens the location settings, and a failure of another kind starts no resolution.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;
import android.provider.Settings;

import app.location.ResolutionFailureHandler;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class LocationSettingsTest extends ScreenTest {

    @Test
    public void withoutPermissionItAsksForFineAndCoarse() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        GPSLiveTraffic screen = start(GPSLiveTraffic.class);

        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(121, request.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                request.requestedPermissions);
    }

    @Test
    public void withLocationOffItOpensTheSettings() throws Exception {
        // Location is switched off before the screen starts, so its settings check fails during
        // startup.
        shadowOf(app.getSystemService(LocationManager.class)).setLocationEnabled(false);
        GPSMyLocation screen = start(GPSMyLocation.class);

        ShadowActivity.IntentSenderRequest request = shadowOf(screen).getLastIntentSenderRequest();
        // Firing the sender as the system would shows where it leads: the next activity the app
        // starts is the location source settings.
        request.intentSender.sendIntent(app, 0, null, null, null);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void otherFailuresStartNothing() {
        GPSMyLocation screen = start(GPSMyLocation.class);

        // An IllegalStateException is passed to the failure handler directly, and no intent sender
        // request may follow.
        new ResolutionFailureHandler(screen).onFailure(new IllegalStateException("not resolvable"));
        assertNull(shadowOf(screen).getLastIntentSenderRequest());
    }
}
