/*
 * Collects crash details when a thread dies from an uncaught exception. init stores the Context,
 * records the previous default handler and installs this instance process-wide; it must run before
 * any crash because every report step reads that Context. On a crash, uncaughtException gathers
 * package, display, heap and Build fields into extraInfo and appends the stack traces of the cause
 * chain. It logs the traces, keeps them in the "CrashLog" preferences, writes a file when external
 * storage is mounted, then ends the process.
 */
package com.cyronex.lite.browser.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.Thread.UncaughtExceptionHandler;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CrashHandler implements UncaughtExceptionHandler {
	private UncaughtExceptionHandler defaultHandler;

	private static CrashHandler instance;

	private Context context;

	/**
	 * Key/value lines written at the top of each report; a later collection overwrites earlier
	 * values under the same key.
	 */
	private Map<String, String> extraInfo = new HashMap<String, String>();

	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		if (instance == null) {
			instance = new CrashHandler();
		}
		return instance;
	}

	/**
	 * Returns false only for a null throwable, and in that case nothing is collected or saved.
	 */
	private boolean handleException(Throwable ex) {
		if (ex == null) {
			return false;
		}
		collectDeviceInfo(context);
		saveCrashReport(ex);
		return true;
	}

	private String saveCrashReport(Throwable ex) {
		StringBuffer sb = new StringBuffer();
		for (Map.Entry<String, String> entry : extraInfo.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			sb.append(key + "=" + value + "\n");
		}
		
		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		Throwable cause = ex;
		// Walks the chain through getCause, printing each throwable's trace in turn, outermost
		// first.
		while (cause != null) {
			cause.printStackTrace(printWriter);
			cause = cause.getCause();
		}
		printWriter.close();
		String result = writer.toString();
		sb.append(result);
        Log.e("error", result);
        // Only the trace text is kept in preferences; the extraInfo lines go to the file alone.
        saveCrashToPrefs(result);

		try {
			long time = System.currentTimeMillis();
			// The name is "crash-", the time in yyyy-MM-dd-HH-mm-ss form, a dash, the epoch
			// milliseconds and ".log"; the milliseconds keep two crashes within the same second
			// apart.
			String fileName = "crash-" + dateFormat.format(new Date()) + "-"
					+ time + ".log";
			if (Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				String path = Environment.getExternalStorageDirectory() + "/adsDetector_crash/";
				File dir = new File(path);
				if (!dir.exists()) {
					dir.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(path + fileName);
				fos.write(sb.toString().getBytes());
				fos.close();
			}
			// The name is returned even when storage is not mounted and no file was written; null
			// means the write threw.
			return fileName;
		} catch (Exception e) {
			Log.e("CrashHandler", "an error occured while writing file...", e);
		}
		return null;
	}

	public void init(Context context) {
		this.context = context;
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
        // A trace saved by an earlier crash is cleared at startup, so getSavedCrash called after
        // init returns an empty string.
        if(getSavedCrash().length() != 0) clearCrashLog();
	}

    public void saveCrashToPrefs(String crash) {
        SharedPreferences sp = context.getSharedPreferences("CrashLog",context.MODE_PRIVATE);
        Editor e = sp.edit();
        e.putString("crash", crash);
        e.commit();
    }

    public void clearCrashLog() {
        SharedPreferences sp = context.getSharedPreferences("CrashLog", context.MODE_PRIVATE);
        Editor e = sp.edit();
        e.putString("crash", "");
        e.commit();
    }

	@SuppressWarnings("deprecation")
	public void collectDeviceInfo(Context ctx) {
		try {
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(),
					PackageManager.GET_ACTIVITIES);
			if (pi != null) {
				String versionName = pi.versionName == null ? "null"
						: pi.versionName;
				String versionCode = pi.versionCode + "";
				extraInfo.put("packageName",ctx.getPackageName());
				extraInfo.put("density",String.valueOf(ctx.getResources().getDisplayMetrics().density));
                // Runtime.maxMemory in whole megabytes: for example, 268435456 bytes / 1024 / 1024
                // = 256, stored as "256MB".
                extraInfo.put("current_heap",Integer.toString((int) (Runtime.getRuntime().maxMemory() / 1024 / 1024)) + "MB");
				extraInfo.put("versionName", versionName);
				extraInfo.put("versionCode", versionCode);
			}
		} catch (NameNotFoundException e) {
			Log.e("CrashHandler", "an error occured when collect package info", e);
		}
		// Reads every declared field of Build by reflection; a field whose value is null throws on
		// toString, is logged and skipped, and the loop goes on.
		Field[] fields = Build.class.getDeclaredFields();
		for (Field field : fields) {
			try {
				field.setAccessible(true);
				extraInfo.put(field.getName(), field.get(null).toString());
				Log.d("CrashHandler", field.getName() + " : " + field.get(null));
			} catch (Exception e) {
				Log.e("CrashHandler", "an error occured when collect crash info", e);
			}
		}
	}

    public String getSavedCrash() {
        SharedPreferences sp = context.getSharedPreferences("CrashLog",context.MODE_PRIVATE);
        return sp.getString("crash","");
    }

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		handleException(ex);
		// The report is written synchronously first, because the process is ended right after.
		android.os.Process.killProcess(android.os.Process.myPid());
		System.exit(10);
	}

}
