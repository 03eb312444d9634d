/*
 * Shows the saved translations from the languageHistory table in a vertical list, newest first,
 * with a banner ad under it and a toolbar menu whose clear-all item can empty the table. onCreate
 * opens the database, reads every row into HistoryItem objects, passes them to a HistoryAdapter
 * along with the database and this activity, and switches between the list and an empty-state
 * label. The database handle lives in the static HistoryDatabase.database field, which the query,
 * the clear-all delete and onDestroy all use. onDestroy releases the ad and closes that handle.
 */
package com.callator.free.gps.navigation.live.maps.route.finder.translator;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.location.translation.HistoryAdapter;
import app.location.translation.HistoryDatabase;
import app.location.translation.HistoryItem;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.callator.free.gps.navigation.live.maps.route.finder.R;

import java.util.ArrayList;

public class TranslationHistory extends AppCompatActivity {

    /**
     * Banner ad created in onCreate and destroyed in onDestroy.
     */
    public AdView adView;
    public HistoryDatabase historyDb;
    public ArrayList<HistoryItem> items;
    public HistoryAdapter adapter;
    public RecyclerView recyclerView;
    public TextView emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_history);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_lang_history);
        emptyView = (TextView) findViewById(R.id.no_history_found);

        // The placement ID comes from the fb_banner string resource, and the view is added to its
        // container before loadAd is called.
        adView = new AdView(this, getResources().getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.ad_view_history_bottom);
        adContainer.addView(adView);
        adView.loadAd();
        historyDb = new HistoryDatabase(this);
        // Fall back to a read-only database when it cannot be opened for writing
        try {
            // The handle is stored in the static field that later code reads through
            // historyDb.database, so it must be assigned before the query below runs.
            HistoryDatabase.database = historyDb.helper.getWritableDatabase();
        } catch (SQLiteException e) {
            HistoryDatabase.database = historyDb.helper.getReadableDatabase();
        }

        items = new ArrayList<HistoryItem>();
        items.clear();
        // Read the saved translations, newest first; stays null when there are none
        Cursor cursor = null;
        ArrayList<HistoryItem> history = null;
        try {
            // The leading true asks for DISTINCT rows; the selection, grouping, ordering and limit
            // are all null, so every distinct row comes back in the order the database returns it.
            cursor = historyDb.database.query(true, "languageHistory",
                    new String[]{"id", "from_lang", "to_lang", "from_text", "to_text", "from_flag",
                            "to_flag", "from_code", "to_code"}, null, null, null, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                // Walking from the last row back to before the first reverses the query order.
                // With rows A, B, C, the list is built as C, B, A.
                cursor.moveToLast();
                history = new ArrayList<HistoryItem>();
                while (!cursor.isBeforeFirst()) {
                    history.add(new HistoryItem(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                            cursor.getString(3), cursor.getString(4), cursor.getString(5),
                            cursor.getString(6), cursor.getString(7), cursor.getString(8)));
                    cursor.moveToPrevious();
                }
            }
        } catch (Exception e) {
            // Keep the entries read before the failure
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // items takes the reversed list, or null if nothing was read; the empty ArrayList created
        // above is replaced.
        items = history;
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HistoryAdapter(this, items, historyDb, this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // The empty label is shown both for a null list and for a list of size zero.
        if (items != null && items.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        Toolbar toolbar = findViewById(R.id.toolbar_lang_history);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Favourites");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The toolbar's up arrow closes this activity rather than going to a parent screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * setOptionalIconsVisible is restricted support-library API, hence the lint suppression.
     */
    @SuppressLint("RestrictedApi")
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();

        // Lets icons show beside overflow menu entries, which by default appear without them.
        if (menu instanceof MenuBuilder) {
            ((MenuBuilder) menu).setOptionalIconsVisible(true);
        }
        inflater.inflate(R.menu.language_history_menu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // The ad is released before super.onDestroy, and the database is closed after it.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        // Closes the handle only if the helper and the shared handle both report open, so a second
        // close is skipped.
        if (historyDb != null && historyDb.isOpen() && historyDb.database.isOpen()) {
            historyDb.database.close();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.clearall) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder.setTitle("Delete");
            alertDialogBuilder.setMessage("Do you want to delete all favourites?");
            alertDialogBuilder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {

                    // When the list is null or already empty, the table is left alone and the
                    // dialog just closes.
                    if (historyDb != null && items != null && items.size() > 0) {

                        // Deletes every row of languageHistory, then clears the in-memory list and
                        // tells the adapter to redraw, so the screen matches the empty table.
                        historyDb.database.execSQL("delete from languageHistory;");
                        items.clear();
                        emptyView.setVisibility(View.VISIBLE);
                        adapter.notifyDataSetChanged();
                    }
                    dialog.dismiss();
                }
            });
            alertDialogBuilder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            alertDialogBuilder.create();
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();

        }
        // Returns true for every menu item, not just clearall.
        return true;
    }
}
