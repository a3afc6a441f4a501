/*
 * Holds the app's single SQLite helper, which owns the shortcuts and whitelist tables. The helper
 * is shared through ManagerHolder, so every caller of get reaches the same instance and the same
 * open database. ShortcutDatabase borrows it for shortcut rows, and the whitelist methods here
 * serve the whitelist screen and the file import and export. The schema exists only at version 1.
 * Any version change drops both tables and creates them again empty.
 */
package com.cyronex.lite.browser.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.cyronex.lite.browser.util.ManagerHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's database: the home shortcuts and the whitelisted domains.
 */
public class DatabaseManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "browser.db";
    private static final int DB_VERSION = 1;

    /**
     * Package-private so that ShortcutDatabase can name the table without a copy of the string.
     */
    static final String TABLE_SHORTCUTS = "shortcuts";
    private static final String TABLE_WHITELIST = "whitelist";

    public DatabaseManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * The instance ManagerHolder holds, set there first when it is still unset.
     */
    public static synchronized DatabaseManager get(Context context) {
        // The method is synchronized, so two first calls cannot both see null and each build a
        // helper. The application context is stored so that the shared instance keeps no activity
        // alive.
        if (ManagerHolder.getManager() == null) {
            ManagerHolder.setManager(new DatabaseManager(context.getApplicationContext()));
        }
        return ManagerHolder.getManager();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_SHORTCUTS + " (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " title TEXT, url TEXT, iconUrl TEXT, ordinal INTEGER, itemType INTEGER)");
        db.execSQL("CREATE TABLE " + TABLE_WHITELIST + " (domain TEXT PRIMARY KEY)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade keeps no rows: both tables are dropped and then rebuilt by onCreate.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SHORTCUTS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_WHITELIST);
        onCreate(db);
    }

    /**
     * Whitelisted domains in the order they were added.
     */
    public List<String> listDomains() {
        List<String> domains = new ArrayList<String>();
        // The whitelist has a TEXT primary key but is still a rowid table, so ordering by rowid
        // follows insertion order.
        Cursor cursor = getReadableDatabase().query(TABLE_WHITELIST, new String[]{"domain"},
                null, null, null, null, "rowid");
        while (cursor.moveToNext()) {
            domains.add(cursor.getString(0));
        }
        cursor.close();
        return domains;
    }

    /**
     * False when the domain is already listed.
     */
    public boolean addDomain(String domain) {
        ContentValues values = new ContentValues();
        values.put("domain", domain);
        // With CONFLICT_IGNORE, a duplicate key makes insertWithOnConflict return -1 instead of
        // throwing. Adding "a.example" twice therefore gives true and then false.
        return getWritableDatabase().insertWithOnConflict(TABLE_WHITELIST, null, values,
                SQLiteDatabase.CONFLICT_IGNORE) != -1;
    }
}
