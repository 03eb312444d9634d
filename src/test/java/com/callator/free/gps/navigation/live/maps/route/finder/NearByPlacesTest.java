/*
 * Tests GPSNearByPlaces: its list holds 35 rows of three named places with images, and clicking an
 * image opens a Maps search for that place, near the last fix when there is one, but only once the
 * Maps app is installed.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import app.location.PlacesAdapter;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

public class NearByPlacesTest extends ScreenTest {

    @Test
    public void rowsOfPlacesSearchInMaps() throws Exception {
        GPSNearByPlaces screen = start(GPSNearByPlaces.class);
        assertEquals(35, screen.placesRecyclerView.getAdapter().getItemCount());
        PlacesAdapter.PlaceViewHolder row =
                (PlacesAdapter.PlaceViewHolder) screen.placesRecyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Accessories", row.name1.getText().toString());
        assertEquals("Accountant", row.name2.getText().toString());
        assertEquals("Aquarium", row.name3.getText().toString());
        // Glide decodes on its own threads
        for (int i = 0; i < 100 && row.image3.getDrawable() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        for (ImageView image : new ImageView[]{row.image1, row.image2, row.image3}) {
            assertNotNull(image.getDrawable());
        }

        row.image1.performClick();
        // Without Maps installed, the click starts nothing.
        assertNull(shadowOf(screen).getNextStartedActivity());

        installMaps();
        row.image1.performClick();
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        // No fix in this test, so the search uses 0,0 and no zoom.
        assertEquals("geo:0,0?q=Accessories", search.getDataString());
        assertEquals("com.google.android.apps.maps", search.getPackage());
    }

    @Test
    public void searchesNearTheLastFix() throws Exception {
        installMaps();
        fix(12.5, 3.25, 0);
        GPSNearByPlaces screen = start(GPSNearByPlaces.class);
        ((PlacesAdapter.PlaceViewHolder) screen.placesRecyclerView.findViewHolderForAdapterPosition(1)).image2.performClick();
        // The fix coordinates replace 0,0 and z=10 is added; the place name keeps its literal
        // space in the data string.
        assertEquals("geo:12.5,3.25?z=10&q=Amusement park", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
