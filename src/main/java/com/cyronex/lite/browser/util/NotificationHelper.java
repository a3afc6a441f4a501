/*
 * Builds, but does not post, a notification builder. Priority comes from default preferences, the
 * badge number counts open BrowserPage albums, and tapping the notification opens BrowserActivity;
 * callers build and show it themselves.
 */
package com.cyronex.lite.browser.util;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.cyronex.lite.browser.Activity.BrowserActivity;
import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.View.BrowserPage;
import com.cyronex.lite.browser.webevents.Album;
import com.cyronex.lite.browser.webevents.AlbumController;

@SuppressWarnings("deprecation")
public class NotificationHelper {
    public static Notification.Builder buildNotification(Context context) {
        Notification.Builder builder = new Notification.Builder(context);
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The setting is stored as a string and parsed, and a non-numeric value throws
        // NumberFormatException. "0" gives default, "1" high, "2" low, and any other number gives
        // default.
        int priority = Integer.valueOf(preferences.getString(
                context.getString(R.string.sp_notification_priority), "0"));
        switch (priority) {
            case 0:
                builder.setPriority(Notification.PRIORITY_DEFAULT);
                break;
            case 1:
                builder.setPriority(Notification.PRIORITY_HIGH);
                break;
            case 2:
                builder.setPriority(Notification.PRIORITY_LOW);
                break;
            default:
                builder.setPriority(Notification.PRIORITY_DEFAULT);
                break;
        }
        // Count only the open browser pages
        int pageCount = 0;
        for (Album album : AlbumController.getAlbums()) {
            if (album instanceof BrowserPage) {
                pageCount++;
            }
        }
        builder.setNumber(pageCount);
        builder.setSmallIcon(R.drawable.ic_notification_ninja);
        builder.setContentTitle(context.getString(R.string.app_name));
        builder.setContentText(context.getString(R.string.notification_content_holder));
        // setColor exists only from API 21, so it is skipped on older releases.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(context.getResources().getColor(R.color.blue_500));
        }
        Intent intent = new Intent(context, BrowserActivity.class);
        // Request code 0 with an Intent that carries no extras, so repeated calls resolve to the
        // same pending intent.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0, intent, 0);
        builder.setContentIntent(pIntent);
        return builder;
    }
}
