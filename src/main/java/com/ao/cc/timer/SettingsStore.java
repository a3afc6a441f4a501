package com.ao.cc.timer;

import android.content.Context;
import android.preference.PreferenceManager;

public final class SettingsStore {
    /** Key of the channel in the app's default shared preferences. */
    private static final String KEY_CHANNEL = "channel";

    private SettingsStore() {
    }

    /**
     * "" when no channel is stored.
     */
    public static String getChannel(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_CHANNEL, "");
    }
}
