/*
 * Tests GPSRouteFinder: source and destination are set through the place picker and each gets a
 * marker, Save writes one FavLocation row, and Find Route opens a Maps directions link whose saddr
 * is the source's coordinates and whose daddr is the destination's name. Swap, the current
 * location button, missing ends and a missing address are covered too.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.Uri;

import app.location.LocationDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class RouteFinderTest extends ScreenTest {

    GPSRouteFinder finder;

    @Before
    public void freshProcess() {
        // Clears the static database handle before each test, so the screen does not go on using
        // one opened in an earlier test.
        LocationDatabase.db = null;
    }

    void pickSource(String name, double lat, double lng) {
        finder.sourceAddress.performClick();
        pick(finder, name, lat, lng);
    }

    void pickDestination(String name, double lat, double lng) {
        finder.destinationAddress.performClick();
        pick(finder, name, lat, lng);
    }

    /**
     * Called only after installMaps, since it reads the data of the activity that the click
     * starts.
     */
    String findRoute() {
        finder.findRouteButton.performClick();
        return shadowOf(finder).getNextStartedActivity().getDataString();
    }

    @Test
    public void sourceAndDestinationAreMarkedSavedFoundAndSwapped() throws Exception {
        installMaps();
        finder = start(GPSRouteFinder.class);
        pickSource("Home", 12.5, 77.25);
        pickDestination("Office", 13.75, 77.5);
        assertEquals("Home", finder.sourceAddress.getText().toString());
        assertEquals("Office", finder.destinationAddress.getText().toString());
        assertEquals(2, finder.map.markers.size());
        assertEquals("Home", finder.map.markers.get(0).title);
        assertEquals(12.5, finder.map.markers.get(0).position.latitude, 0);
        assertEquals("Office", finder.map.markers.get(1).title);
        assertEquals(77.5, finder.map.markers.get(1).position.longitude, 0);

        finder.saveRouteButton.performClick();
        assertEquals("Route Saved", ShadowToast.getTextOfLatestToast());
        // Reads the saved row straight from the table, so the check covers what was stored and not
        // what a screen shows.
        try (Cursor row = new LocationDatabase(app).helper.getReadableDatabase().rawQuery(
                "select source_latitude, source_longitude, destination_lat, destination_lan, start_address, end_address from FavLocation", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // Joined into one string so that a mismatch shows every column at once.
            assertEquals("12.5 77.25 13.75 77.5 Home Office", row.getDouble(0) + " " + row.getDouble(1) + " "
                    + row.getDouble(2) + " " + row.getDouble(3) + " " + row.getString(4) + " " + row.getString(5));
        }

        // saddr carries Home's coordinates 12.5,77.25, while daddr carries the name Office.
        assertEquals("http://maps.google.com/maps?f=d&saddr=12.5,77.25&daddr=Office&travelmode=driving", findRoute());
        finder.swapButton.performClick();
        assertEquals("Office", finder.sourceAddress.getText().toString());
        assertEquals("Home", finder.destinationAddress.getText().toString());
        // After the swap the coordinates moved with the names: saddr is now Office's 13.75,77.5
        // and daddr is Home.
        assertEquals("http://maps.google.com/maps?f=d&saddr=13.75,77.5&daddr=Home&travelmode=driving", findRoute());
    }

    @Test
    public void saveAsksForMissingEnds() {
        fix(12.5, 77.25, 0);
        finder = start(GPSRouteFinder.class);
        // The fix alone fills no source here because the Geocoder finds no address, so Save asks
        // for the source first and then for the destination.
        finder.saveRouteButton.performClick();
        assertEquals("Enter Source Address", ShadowToast.getTextOfLatestToast());
        pickSource("Home", 12.5, 77.25);
        finder.saveRouteButton.performClick();
        assertEquals("Enter Destination Address", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void currentLocationBecomesSource() throws Exception {
        installMaps();
        fix(12.5, 77.25, 0);
        address("1 Main Street");
        finder = start(GPSRouteFinder.class);
        pickSource("Home", 1.5, 2.5);
        // The picked source Home at 1.5,2.5 is replaced by the geocoded line and the fix, as saddr
        // 12.5,77.25 later shows.
        finder.currentLocationButton.performClick();
        assertEquals("1 Main Street\n", finder.sourceAddress.getText().toString());
        pickDestination("Office", 13.75, 77.5);
        assertEquals("http://maps.google.com/maps?f=d&saddr=12.5,77.25&daddr=Office&travelmode=driving", findRoute());
    }

    @Test
    public void currentLocationAfterAnEmptySwapSavesAndFindsFromTheFix() throws Exception {
        installMaps();
        fix(12.5, 77.25, 0);
        address("1 Main Street");
        finder = start(GPSRouteFinder.class);
        // Swapping while both ends are empty must not stop the current location from becoming the
        // source.
        finder.swapButton.performClick();
        finder.currentLocationButton.performClick();
        pickDestination("Fish & Chips #2", 13.75, 77.5);
        // The name holds & and #; getQueryParameter decodes daddr back to the whole name, which
        // works only if the link encodes them, since a raw & would cut daddr to "Fish ".
        assertEquals("Fish & Chips #2", Uri.parse(findRoute()).getQueryParameter("daddr"));
        finder.saveRouteButton.performClick();
        try (Cursor row = new LocationDatabase(app).helper.getReadableDatabase().rawQuery(
                "select source_latitude, source_longitude from FavLocation", null)) {
            row.moveToFirst();
            assertEquals("12.5 77.25", row.getDouble(0) + " " + row.getDouble(1));
        }
    }

    @Test
    public void noAddressIsTold() {
        fix(12.5, 77.25, 0);
        start(GPSRouteFinder.class);
        assertEquals("Address Not Found", ShadowToast.getTextOfLatestToast());
    }
}
