/*
 * Holds one process-wide DatabaseManager; getManager returns null until setManager has been
 * called.
 */
package com.cyronex.lite.browser.util;

import com.cyronex.lite.browser.database.DatabaseManager;

public class ManagerHolder {

    private static DatabaseManager manager;

    public static DatabaseManager getManager() {
        return manager;
    }

    public synchronized static void setManager(DatabaseManager manager) {
        ManagerHolder.manager = manager;
    }
}
