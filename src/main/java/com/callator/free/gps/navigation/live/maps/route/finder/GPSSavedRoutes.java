/*
 * Lists the routes stored in the FavLocation table, newest first, in a RecyclerView under a banner
 * ad and a toolbar whose back arrow finishes the screen. onCreate opens the static
 * LocationDatabase.db handle, reads every row into SavedRoute objects, gives that list and the
 * LocationDatabase to SavedRouteAdapter, and shows the empty-state text when nothing was read. The
 * menu's clear action asks for confirmation, then deletes every row, empties the list and tells
 * the adapter to redraw. onDestroy releases the ad and closes the shared handle.
 */
package com.callator.free.gps.navigation.live.maps.route.finder;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.LocationDatabase;
import app.location.SavedRoute;
import app.location.SavedRouteAdapter;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class GPSSavedRoutes extends AppCompatActivity {

    public Toolbar toolbar;

    public LocationDatabase database;
    /**
     * The list given to the adapter; after onCreate it is null when the query returned no rows or
     * failed before the first row, so every reader tests it for null first.
     */
    public ArrayList<SavedRoute> routes;
    public SavedRouteAdapter adapter;
    public TextView noRoutesText;

    public AdView adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gps_saved_routes);

        noRoutesText = findViewById(R.id.tv_no_saved_route);

        // The banner is attached to its container before loadAd so the ad has a place to draw;
        // onDestroy destroys it.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.relative_layout);
        adContainer.addView(adView);
        adView.loadAd();

        // Set up the toolbar.
        toolbar = findViewById(R.id.toolbar_saved_routes);
        toolbar.setTitle("Saved Routes");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The open handle is stored in the static LocationDatabase.db, so this screen,
        // its adapter and onDestroy all use that one shared handle.
        database = new LocationDatabase(this);
        try {
            // If a writable handle cannot be opened, a read-only one is used so the list can still
            // be shown.
            LocationDatabase.db = database.helper.getWritableDatabase();
        } catch (SQLiteException e) {
            LocationDatabase.db = database.helper.getReadableDatabase();
        }

        routes = new ArrayList<>();
        ArrayList<SavedRoute> savedRoutes = null;
        Cursor cursor = null;
        try {
            // Passing true asks for distinct rows, and every selection, grouping, order and limit
            // argument is null, so all rows of FavLocation are returned.
            cursor = LocationDatabase.db.query(true, "FavLocation",
                    new String[]{"`id`", "`source_latitude`", "`source_longitude`", "`destination_lat`",
                            "`destination_lan`", "`start_address`", "`end_address`"}, null, null, null, null,
                    null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // Read from the last row back so the newest routes come first.
                cursor.moveToLast();
                savedRoutes = new ArrayList<>();
                // moveToPrevious from row 0 leaves the cursor before the first row and ends the
                // loop; with 3 rows, positions 2, 1 and 0 are added in that order.
                while (!cursor.isBeforeFirst()) {
                    savedRoutes.add(new SavedRoute(cursor.getInt(cursor.getColumnIndex("id")),
                            cursor.getDouble(cursor.getColumnIndex("source_latitude")),
                            cursor.getDouble(cursor.getColumnIndex("source_longitude")),
                            cursor.getDouble(cursor.getColumnIndex("destination_lat")),
                            cursor.getDouble(cursor.getColumnIndex("destination_lan")),
                            cursor.getString(cursor.getColumnIndex("start_address")),
                            cursor.getString(cursor.getColumnIndex("end_address"))));
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception e) {
            // Routes read before the failure are kept.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // This replaces the empty list made above, so routes is null whenever savedRoutes was
        // never created.
        routes = savedRoutes;

        RecyclerView routeRecycler = findViewById(R.id.route_recycler);
        routeRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SavedRouteAdapter(this, routes, database);
        routeRecycler.setAdapter(adapter);

        // A null list and an empty list both show the empty-state text.
        if (routes != null && routes.size() > 0) {
            noRoutesText.setVisibility(View.GONE);
        } else {
            noRoutesText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();

        // The handle is static, so closing it here closes it for any code that reads
        // LocationDatabase.db afterwards.
        if (database != null && database.isDatabaseOpen()) {
            if (LocationDatabase.db.isOpen()) {
                LocationDatabase.db.close();
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.saved_route_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.action_clear_routes) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("Delete");
            builder.setMessage("Do you want to delete?");
            DialogInterface.OnClickListener onClickListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    if (database != null) {
                        // The table is only cleared when the list holds routes; with a null or
                        // empty list, Yes just closes the dialog.
                        if (routes != null && routes.size() > 0) {
                            // The rows are deleted first, then the in-memory list is emptied and
                            // the adapter notified, so the screen matches the table.
                            LocationDatabase.db.execSQL("delete from FavLocation;");
                            routes.clear();
                            noRoutesText.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }
                    }
                    dialogInterface.dismiss();
                }
            };
            builder.setPositiveButton("Yes", onClickListener);
            DialogInterface.OnClickListener onClickListener1 = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            };
            builder.setNegativeButton("No", onClickListener1);
            builder.create();

            AlertDialog dialog = builder.create();
            dialog.show();
            return true;
        }
        // Items other than the clear action are also reported as handled.
        return true;
    }
}
