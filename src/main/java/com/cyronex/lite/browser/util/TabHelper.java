/*
 * Small view and display helpers: a pass-through elevation setter, and screen width and height in
 * pixels taken from the context's current display metrics.
 */
package com.cyronex.lite.browser.util;

import android.content.Context;
import android.view.View;

public class TabHelper {

    public static void setElevation(View view, int elevation) {
        view.setElevation(elevation);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
