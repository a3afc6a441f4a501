/*
 * Starts BrowserActivity under Robolectric, opens one page from the home grid, adds a second
 * BrowserPage, and checks NotificationHelper.buildNotification. The notification's number equals
 * the open-page count, its priority comes from a string pref, and its content intent targets
 * BrowserActivity. AlbumController's static page list is emptied before and after each test so
 * counts do not carry over. The default uncaught-exception handler is saved and restored so any
 * handler installed during the test does not outlive it.
 */
package com.cyronex.lite.browser.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.GridView;

import com.cyronex.lite.browser.Activity.BrowserActivity;
import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.View.BrowserPage;
import com.cyronex.lite.browser.webevents.AlbumController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The notification that leads back to the open pages: its count, priority setting and intent.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationHelperTest {
    private Thread.UncaughtExceptionHandler saved;

    @Before
    public void setUp() {
        // Saved before the activity is built so tearDown can put it back.
        saved = Thread.getDefaultUncaughtExceptionHandler();
        ManagerHolder.setManager(null);
        AlbumController.closeAll();
        // the rule list and config downloads the activity starts are not needed here
        ShadowPausedAsyncTask.overrideExecutor(task -> { });
    }

    @After
    public void tearDown() {
        AlbumController.closeAll();
        Thread.setDefaultUncaughtExceptionHandler(saved);
    }

    @Test
    public void notificationCountsPagesMapsPriorityAndOpensBrowser() {
        BrowserActivity activity = Robolectric.buildActivity(BrowserActivity.class).setup().get();
        ((GridView) activity.findViewById(R.id.home_grid)).performItemClick(null, 0, 0);
        // The grid click opened the first page; its controller is reused so the added page belongs
        // to the same activity.
        BrowserPage page = (BrowserPage) AlbumController.getAlbum(0);
        AlbumController.addAlbum(new BrowserPage(activity, page.getBrowserController()));

        Notification notification = NotificationHelper.buildNotification(activity).build();
        // Two pages are open, the clicked one and the added one, so number is 2.
        assertEquals(2, notification.number);
        // No priority pref is stored yet, so the default priority applies.
        assertEquals(Notification.PRIORITY_DEFAULT, notification.priority);
        assertEquals(BrowserActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        String key = activity.getString(R.string.sp_notification_priority);
        // "1" maps to HIGH and "2" to LOW, and any other value, such as "5", falls back to
        // DEFAULT.
        String[] stored = {"1", "2", "5"};
        int[] expected = {Notification.PRIORITY_HIGH, Notification.PRIORITY_LOW, Notification.PRIORITY_DEFAULT};
        for (int i = 0; i < stored.length; i++) {
            // commit() writes synchronously, so the next build reads the new value.
            prefs.edit().putString(key, stored[i]).commit();
            // The stored string is the failure message, so a failing case names itself.
            assertEquals(stored[i], expected[i], NotificationHelper.buildNotification(activity).build().priority);
        }
    }
}
