/*
 * Looks up resources by name in the app's own package at runtime and returns 0 or an empty string
 * when a name is not found.
 */
package com.facebook.aos;

import android.content.Context;

public class ResIdUtil {

    public static int getResId(Context context, String defType, String name) {
        try {
            // getIdentifier returns 0 for an unknown name, and the catch also turns any exception
            // into 0, which getString then maps to an empty string.
            return context.getResources().getIdentifier(name, defType, context.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String getString(Context context, String name) {
        int resId = getResId(context, "string", name);
        if (resId == 0) {
            return "";
        }
        return context.getString(resId);
    }

}
