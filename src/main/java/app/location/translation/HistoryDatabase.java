/*
 * Stores translation history in the SQLite table languageHistory. Each row holds both language
 * names, both texts, both flag values and both language codes. The helper creates the table on
 * first open. On a version change it drops and recreates the table, discarding every row. Inserts
 * and HistoryAdapter's deletes both go through the static database handle, which the constructor
 * does not open, so the handle must be set before insertHistory is called.
 */
package app.location.translation;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public  class HistoryDatabase {

    public HistoryDbHelper helper;
    /**
     * Static, so every instance and HistoryAdapter's delete share one handle.
     */
    public static SQLiteDatabase database;

    public HistoryDatabase(Context context) {
        // File name and schema version 1; raising the version triggers onUpgrade.
        helper = new HistoryDbHelper(context, "HistoryLanguage.db", null, 1);
    }

    public boolean isOpen() {
        // Returns false while the handle has never been assigned.
        return database != null ? database.isOpen() : false;
    }

    /**
     * Returns the new row id, or -1 when the insert fails.
     */
    public long insertHistory(String fromLang, String toLang, String fromText, String toText, String fromFlag, String toFlag, String fromCode, String toCode) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("from_lang", fromLang);
        contentValues.put("to_lang", toLang);
        contentValues.put("from_text", fromText);
        contentValues.put("to_text", toText);
        contentValues.put("from_flag", fromFlag);
        contentValues.put("to_flag", toFlag);
        contentValues.put("from_code", fromCode);
        contentValues.put("to_code", toCode);
        return  HistoryDatabase.database.insert("languageHistory", null, contentValues);
    }

    public static class HistoryDbHelper extends SQLiteOpenHelper {
        public HistoryDbHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
            // The cursorFactory argument is ignored and null is passed on.
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // AUTOINCREMENT keeps the ids of deleted rows from being reused.
            db.execSQL("create table languageHistory (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `from_lang` TEXT, `to_lang` TEXT,`from_text` TEXT, `to_text` TEXT, `from_flag` TEXT, `to_flag` TEXT, `from_code` TEXT, `to_code` TEXT);");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Upgrading drops the table first, so all saved history is lost.
            db.execSQL("DROP TABLE IF EXISTS languageHistory");
            db.execSQL("create table languageHistory (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `from_lang` TEXT, `to_lang` TEXT,`from_text` TEXT, `to_text` TEXT, `from_flag` TEXT, `to_flag` TEXT, `from_code` TEXT, `to_code` TEXT);");
        }
    }
}
