/*
 * A static logging facade over android.util.Log that stays silent until init finds a marker file
 * named .d in the app's cache directory. Each level method writes under the default tag or a given
 * tag, but only while DEBUG is true. Nothing in this class sets the flag back to false.
 */
package com.facebook.aos;

import android.content.Context;
import android.util.Log;

import java.io.File;

public class Logger {
	/**
	 * Starts as false, so every call made before init, or made without the marker file, is
	 * dropped.
	 */
	private static boolean DEBUG = false;
	private static String TAG = "Logger";

	public Logger() {
	}

	public static void d(String msg) {
		if (DEBUG) {
			Log.d(TAG, msg);
		}

	}

	public static void d(String tag, String msg) {
		if (DEBUG) {
			Log.d(tag, msg);
		}

	}

	public static void e(String msg) {
		if (DEBUG) {
			// Only this overload replaces a null message with "null". The other methods pass msg
			// through unchanged.
			if (msg == null) {
				msg = "null";
			}

			Log.e(TAG, msg);
		}

	}

	public static void e(String tag, String msg) {
		if (DEBUG) {
			Log.e(tag, msg);
		}

	}

	public static void i(String msg) {
		if (DEBUG) {
			Log.i(TAG, msg);
		}

	}

	public static void i(String tag, String msg) {
		if (DEBUG) {
			Log.i(tag, msg);
		}

	}

	public static void init(Context context) {
		File flagFile = new File(context.getCacheDir(), ".d");
		if (flagFile.exists()) {
			DEBUG = true;
		}
	}

	public static boolean isDEBUG() {
		return DEBUG;
	}

	public static void printError(int code) {
		if (DEBUG) {
			Log.e(TAG, "error code: " + code);
		}

	}

	public static void v(String msg) {
		if (DEBUG) {
			Log.v(TAG, msg);
		}

	}

	public static void v(String tag, String msg) {
		if (DEBUG) {
			Log.v(tag, msg);
		}

	}

	public static void w(String msg) {
		if (DEBUG) {
			Log.w(TAG, msg);
		}

	}

	public static void w(String tag, String msg) {
		if (DEBUG) {
			Log.w(tag, msg);
		}

	}
}
