/*
 * Stores favourite routes in a local SQLite table named FavLocation, one row per source and
 * destination pair with both coordinates and both address texts. The helper creates the table on
 * first open. Inserts go through the static db handle, which nothing in this class assigns, so
 * insertRoute requires it to be set to an open database first.
 */
package app.location;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.android.gms.maps.model.LatLng;

public class LocationDatabase {

    public DatabaseHelper helper;
    public LocationDatabase(Context c)
    {
        helper = new DatabaseHelper(c,"FavouriteLocation.db" ,null,1);
    }


    public boolean isDatabaseOpen()
    {
        // Reports false when no handle has been assigned yet, instead of failing.
        if(db != null)
            return db.isOpen();
        return false;
    }

    public long insertRoute(LatLng source,LatLng destination,String startAddress,String endAddress) {

        ContentValues values = new ContentValues();

        values.put("`source_latitude`", source.latitude);
        values.put("`source_longitude`", source.longitude);
        values.put("`destination_lat`", destination.latitude);
        values.put("`destination_lan`", destination.longitude);
        values.put("`start_address`", startAddress);
        values.put("`end_address`", endAddress);

        // Returns the new row id, or -1 when the insert fails; a null db throws
        // NullPointerException instead.
        return db.insert("FavLocation",null,values);
    }

    /**
     * Shared by every instance and by SavedRouteAdapter, which deletes rows through it directly.
     */
    public static SQLiteDatabase db;

    public static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("create table FavLocation (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `source_latitude` DOUBLE, `source_longitude` DOUBLE,`destination_lat` DOUBLE, `destination_lan` DOUBLE, `start_address` TEXT, `end_address` TEXT);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Any version change drops the table and recreates it empty, so all saved routes are
            // lost on upgrade.
            db.execSQL("DROP TABLE IF EXISTS FavLocation");
            db.execSQL("create table FavLocation (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `source_latitude` DOUBLE, `source_longitude` DOUBLE,`destination_lat` DOUBLE, `destination_lan` DOUBLE, `start_address` TEXT, `end_address` TEXT);");
        }
    }
}
