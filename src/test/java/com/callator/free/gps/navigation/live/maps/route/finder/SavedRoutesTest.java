/*
 * Tests GPSSavedRoutes over two routes stored before each test: the list shows the newest first,
 * numbered by position, with both ends' names and coordinates. Find Route opens Maps with
 * coordinates for both ends, and deleting one route or clearing all updates both the FavLocation
 * table and the list, which shows a no-routes text when empty.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationDatabase;

import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class SavedRoutesTest extends ScreenTest {

    GPSSavedRoutes screen;

    @Before
    public void openStore() {
        // Sets the static handle to an open writable database; noRoutesShowsText later empties the
        // table through it.
        LocationDatabase.db = new LocationDatabase(app).helper.getWritableDatabase();
        new LocationDatabase(app).insertRoute(new LatLng(12.5, 77.25), new LatLng(13.75, 77.5), "Home", "Office");
        // Beach to Park is inserted second, so it is the route listed first.
        new LocationDatabase(app).insertRoute(new LatLng(-33.875, 151.125), new LatLng(-34.5, 150.0625), "Beach", "Park");
    }

    View row(int position) {
        // Uses the child index as the adapter position, which matches while the list sits
        // unscrolled at its top.
        return screen.<RecyclerView>findViewById(R.id.route_recycler).getChildAt(position);
    }

    String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * Counts the stored rows directly, so the table and the adapter can be checked apart.
     */
    long storedRoutes() {
        return DatabaseUtils.queryNumEntries(new LocationDatabase(app).helper.getReadableDatabase(), "FavLocation");
    }

    @Test
    public void storedRoutesListNewestFirstAndFindTheirRoute() throws Exception {
        installMaps();
        screen = start(GPSSavedRoutes.class);
        assertEquals(View.GONE, screen.noRoutesText.getVisibility());
        assertEquals("Route No# 1", text(0, R.id.route_number));
        assertEquals("Beach", text(0, R.id.text_source_address));
        // Each end prints as "Latitide =" plus the latitude, a newline, then "Longitude =" plus
        // the longitude, with doubles in Java's usual form, as in -33.875.
        assertEquals("Latitide =-33.875\nLongitude =151.125", text(0, R.id.source_lat_lng));
        assertEquals("Park", text(0, R.id.text_destination_address));
        assertEquals("Latitide =-34.5\nLongitude =150.0625", text(0, R.id.text_destination_lat_lng));
        assertEquals("Route No# 2", text(1, R.id.route_number));
        assertEquals("Latitide =12.5\nLongitude =77.25", text(1, R.id.source_lat_lng));
        assertEquals("Latitide =13.75\nLongitude =77.5", text(1, R.id.text_destination_lat_lng));

        row(1).findViewById(R.id.find_route).performClick();
        Intent directions = shadowOf(screen).getNextStartedActivity();
        // Both ends are given as coordinates here, while GPSRouteFinder's link gives the
        // destination as a name.
        assertEquals("http://maps.google.com/maps?f=d&saddr=12.5,77.25&daddr=13.75,77.5&travelmode=driving",
                directions.getDataString());
        assertEquals("com.google.android.apps.maps", directions.getPackage());
    }

    @Test
    public void deleteAndClearEmptyTheTableAndList() {
        screen = start(GPSSavedRoutes.class);
        row(0).findViewById(R.id.delete_route).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, storedRoutes());
        assertEquals(1, screen.adapter.getItemCount());
        // With Beach deleted, the remaining Home route is renumbered as Route No# 1.
        assertEquals("Route No# 1", text(0, R.id.route_number));
        assertEquals("Home", text(0, R.id.text_source_address));

        shadowOf(screen).clickMenuItem(R.id.action_clear_routes);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, storedRoutes());
        assertEquals(0, screen.adapter.getItemCount());
        assertEquals(View.VISIBLE, screen.noRoutesText.getVisibility());
    }

    @Test
    public void noRoutesShowsText() {
        LocationDatabase.db.execSQL("delete from FavLocation");
        screen = start(GPSSavedRoutes.class);
        assertEquals(View.VISIBLE, screen.noRoutesText.getVisibility());
        assertEquals(0, screen.adapter.getItemCount());
    }
}
