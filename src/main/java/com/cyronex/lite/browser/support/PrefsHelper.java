/*
 * Wraps reads and writes of one private SharedPreferences file named by prefsFileName, fetching it
 * on every call. Writes use commit, so they block until saved and return whether the save
 * succeeded.
 */
package com.cyronex.lite.browser.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public class PrefsHelper {

	/**
	 * Public and mutable: changing it sends all later calls to a different file.
	 */
	public static String prefsFileName = "adblock";

	public static long getLong(Context ctx, String key) {
		// Missing keys read as -1.
		return getLong(ctx, key, -1l);
	}

	public static boolean putInt(Context ctx, String key, int val) {
		SharedPreferences sp = ctx.getSharedPreferences(prefsFileName,
				ctx.MODE_PRIVATE);
		Editor e = sp.edit();
		e.putInt(key, val);
		return e.commit();
	}

	public static boolean putLong(Context ctx, String key, long val) {
		SharedPreferences sp = ctx.getSharedPreferences(prefsFileName,
				ctx.MODE_PRIVATE);
		Editor e = sp.edit();
		e.putLong(key, val);
		return e.commit();
	}

	public static boolean putString(Context ctx, String key, String val) {
		SharedPreferences sp = ctx.getSharedPreferences(prefsFileName,
				ctx.MODE_PRIVATE);
		Editor e = sp.edit();
		e.putString(key, val);
		return e.commit();
	}

	public static int getInt(Context ctx, String key, int defVal) {
		SharedPreferences sp = ctx.getSharedPreferences(prefsFileName,
				ctx.MODE_PRIVATE);
		return sp.getInt(key, defVal);
	}

	public static long getLong(Context ctx, String key, long defVal) {
		SharedPreferences sp = ctx.getSharedPreferences(prefsFileName,
				ctx.MODE_PRIVATE);
		return sp.getLong(key, defVal);
	}

	/**
	 * HomeConfigLoader reads its "apihost" setting through this method.
	 */
	public static String getString(Context ctx, String key, String defVal) {
		SharedPreferences sp = ctx.getSharedPreferences(prefsFileName,
				ctx.MODE_PRIVATE);
		return sp.getString(key, defVal);
	}

}
