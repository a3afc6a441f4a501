/*
 * Reads and writes the home shortcut rows through the shared DatabaseManager. Each instance caches
 * the database that open fetched, and every later call uses that handle. close only drops the
 * reference; it does not close the database.
 */
package com.cyronex.lite.browser.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.cyronex.lite.browser.View.ShortcutItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The home shortcuts. open must run before the other calls; close only lets the database go,
 * since the DatabaseManager that holds it is shared.
 */
public class ShortcutDatabase {
    private DatabaseManager manager;
    private SQLiteDatabase database;

    public ShortcutDatabase(Context context) {
        this.manager = DatabaseManager.get(context);
    }

    public void open(boolean readOnly) {
        // A read-only open still goes through the shared helper, so a writable database may
        // already be in use.
        database = readOnly ? manager.getReadableDatabase() : manager.getWritableDatabase();
    }

    public void close() {
        database = null;
    }

    public void clearShortcuts() {
        // A null where clause removes every shortcut row.
        database.delete(DatabaseManager.TABLE_SHORTCUTS, null, null);
    }

    public void addShortcut(ShortcutItem item) {
        ContentValues values = new ContentValues();
        values.put("title", item.getTitle());
        values.put("url", item.getUrl());
        values.put("iconUrl", item.getIconUrl());
        values.put("ordinal", item.getOrdinal());
        values.put("itemType", item.getItemType());
        // _id is left out so that AUTOINCREMENT assigns it. That id becomes the tie-breaker when
        // ordinals are equal.
        database.insert(DatabaseManager.TABLE_SHORTCUTS, null, values);
    }

    /**
     * Shortcuts by ordinal, then in the order they were added.
     */
    public List<ShortcutItem> listShortcuts() {
        List<ShortcutItem> items = new ArrayList<ShortcutItem>();
        // The getters below read by index, so the projection order matters: title 0, url 1,
        // iconUrl 2, ordinal 3, itemType 4.
        Cursor cursor = database.query(DatabaseManager.TABLE_SHORTCUTS,
                new String[]{"title", "url", "iconUrl", "ordinal", "itemType"},
                null, null, null, null, "ordinal, _id");
        while (cursor.moveToNext()) {
            ShortcutItem item = new ShortcutItem(cursor.getString(0), cursor.getString(1),
                    cursor.getString(2), cursor.getInt(3));
            item.setItemType(cursor.getInt(4));
            items.add(item);
        }
        cursor.close();
        return items;
    }
}
