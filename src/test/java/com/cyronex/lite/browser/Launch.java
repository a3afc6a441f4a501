/*
 * Launches the browser's main activity under Robolectric with its host settings pointed at a local
 * stub server, prints the app name and each home grid shortcut title, then restores the default
 * crash handler and stops the server.
 */
package com.cyronex.lite.browser;

import android.widget.GridView;

import com.cyronex.lite.browser.Activity.BrowserActivity;
import com.cyronex.lite.browser.View.ShortcutItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.StubServer;

/**
 * Starts the app as its users do, under Robolectric, against stubs/server on this machine, and
 * prints the home grid: mvn -B -q test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        // Started before the activity is built, so the api and rule host settings already point at
        // the stub server when the activity starts.
        StubServer server = TestServer.start(RuntimeEnvironment.getApplication());
        // Saved because launching may install another default handler; the finally block puts this
        // one back so it does not outlive the test.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        try {
            BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
            GridView grid = activity.findViewById(R.id.home_grid);
            System.out.println("Home screen of " + activity.getString(R.string.app_name) + ":");
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                System.out.println("  " + ((ShortcutItem) grid.getAdapter().getItem(i)).getTitle());
            }
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
            server.stop();
        }
    }
}
