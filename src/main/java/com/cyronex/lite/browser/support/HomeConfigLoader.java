/*
 * Manages the home-page config, a JSON object with a "version", a shortcut list "shorts" and a
 * search list "searchs". loadHomeConfig and loadSearchEngines read the bundled home.txt asset. If
 * its version beats the one stored in default preferences, they save it with saveHomeConfig;
 * otherwise they fall back to the saved JSON, or "{}". Shortcuts are replaced wholesale in
 * ShortcutDatabase, and saving a newer version also prefetches shortcut icons. buildHomeUrl
 * separately builds a query URL from device details.
 */
package com.cyronex.lite.browser.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Build;
import android.preference.PreferenceManager;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.View.SearchEngine;
import com.cyronex.lite.browser.View.ShortcutItem;
import com.cyronex.lite.browser.database.ShortcutDatabase;
import com.cyronex.lite.browser.image.ImageLoader;
import com.cyronex.lite.browser.json.JsonUtils;

import java.io.InputStream;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeConfigLoader {

	/**
	 * The config server's base, the "apihost" setting.
	 */
	public static String apiHost(Context ctx) {
		return PrefsHelper.getString(ctx, "apihost", "http://api.example/browser/");
	}

	public static String buildHomeUrl(Context ctx) {		
		StringBuffer sb = new StringBuffer(apiHost(ctx) + "/homeinfo.php");
		sb.append("?");
		// The device id is SHA-1 hashed before it is sent; a null or blank id makes sha1 throw
		// IllegalArgumentException, which this method does not catch.
		sb.append("&udid=" + urlEncode(HashUtils.sha1(DeviceInfo.getDeviceId(ctx))));
		sb.append("&os=1");
		sb.append("&osv=" + urlEncode(Build.VERSION.RELEASE));
		sb.append("&dt=0");
		sb.append("&dml=" + urlEncode(DeviceInfo.getDeviceModel()));
		sb.append("&dpd=" + urlEncode(DeviceInfo.getDeviceProduct()));
		sb.append("&so=0");
		// A failure here drops only what remains: if getMnc throws, mcc has already been appended.
		try {
			sb.append("&mcc="+urlEncode(DeviceInfo.getMcc(ctx)));
			sb.append("&mnc="+urlEncode(DeviceInfo.getMnc(ctx)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return sb.append("&pk=").append(ctx.getPackageName()).append("&cid=C").append("YOUR_CHANNEL_ID").toString();
	}

	public static void cacheShortcutIcons(Context ctx, JSONObject home) {
		try {
			ImageLoader imageLoader = new ImageLoader(ctx);
			JSONArray shorts = home.getJSONArray("shorts");
			for (int i = 0; i < shorts.length(); i++) {
				try {
					String url = shorts.getJSONObject(i).getString("iconUrl");
					// Values starting with "R.drawable." are not fetched; a bad entry is logged
					// and the loop goes on, while a missing "shorts" array ends silently.
					if (url != null && !url.startsWith("R.drawable.")) {
						imageLoader.prefetch(url);
					}
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		} catch (Exception e) {
		}
	}

	public static String readHomeAsset(Context ctx) {
		try {
			InputStream is = ctx.getAssets().open("home.txt");
			// Reads the asset in one call into a buffer sized by available(). Any failure yields
			// "", which then fails JSON parsing and so never counts as newer.
			byte[] buffer = new byte[is.available()];
			is.read(buffer);
			is.close();
			return new String(buffer);
		} catch (Exception e) {
			return "";
		}
	}

	public static void importShortcuts(Context ctx, String home) {
		try {
			JSONObject obj = new JSONObject(home);
			ShortcutDatabase db = new ShortcutDatabase(ctx);
			db.open(false);
			try {
				// Existing shortcuts are cleared before the array is read, so content with no
				// "shorts", such as the "{}" fallback, leaves the table empty.
				db.clearShortcuts();
				addShortcuts(obj.getJSONArray("shorts"), db);
			} finally {
				db.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isNewerVersion(Context ctx, String home) {
		try {
			int curVersion = PreferenceManager.getDefaultSharedPreferences(ctx)
					.getInt(ctx.getString(R.string.sp_home_version), 0);
			JSONObject obj = new JSONObject(home);
			// Only a strictly greater version counts: a stored 3 with an asset 4 is newer, 3 with
			// 3 is not, and a missing "version" or bad JSON is never newer.
			if (obj.has("version") && obj.getInt("version") > curVersion) {
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static void loadHomeConfig(Context ctx) {
		try {
			String home = readHomeAsset(ctx);
			if (isNewerVersion(ctx, home)) {
				importShortcuts(ctx, home);
				saveHomeConfig(ctx, home);
			} else {
				SharedPreferences sp = PreferenceManager
						.getDefaultSharedPreferences(ctx);
				home = sp.getString(ctx.getString(R.string.sp_home_content),
						"{}");
				importShortcuts(ctx, home);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static ArrayList<SearchEngine> loadSearchEngines(Context ctx) {
		String home = readHomeAsset(ctx);
		if (isNewerVersion(ctx, home)) {
			saveHomeConfig(ctx, home);
		} else {
			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(ctx);
			home = sp.getString(ctx.getString(R.string.sp_home_content), "{}");
		}
		ArrayList<SearchEngine> engines = new ArrayList<SearchEngine>();
		try {
			JSONObject obj = new JSONObject(home);
			// Without a "searchs" array the exception is caught and an empty list is returned.
			JSONArray searchs = obj.getJSONArray("searchs");
			for (int i = 0; i < searchs.length(); i++) {
				JSONObject so = searchs.getJSONObject(i);
				SearchEngine se = new SearchEngine();
				JsonUtils.populateFields(se,
						JsonUtils.parseJsonToMap(so.toString()));
				engines.add(se);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return engines;
	}

	public static void saveHomeConfig(Context ctx, String home) {
		try {
			SharedPreferences sp = PreferenceManager
					.getDefaultSharedPreferences(ctx);
			String versionKey = ctx.getString(R.string.sp_home_version);
			String contentKey = ctx.getString(R.string.sp_home_content);
			int version = sp.getInt(versionKey, 0);
			JSONObject obj = new JSONObject(home);
			// Checks the version again here, so passing content that is not newer changes nothing
			// and fetches no icons.
			if (obj.has("version") && obj.getInt("version") > version) {
				Editor e = sp.edit();
				e.putInt(versionKey, obj.getInt("version"));
				e.putString(contentKey, home);
				e.commit();

				cacheShortcutIcons(ctx, obj);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void addShortcuts(JSONArray array, ShortcutDatabase db) {
		// Each entry is mapped onto a ShortcutItem and inserted on its own; an entry that fails to
		// parse is logged and skipped.
		for (int i = 0; i < array.length(); i++) {
			try {
				JSONObject so = array.getJSONObject(i);
				ShortcutItem shortcut = new ShortcutItem();
				JsonUtils.populateFields(shortcut,
						JsonUtils.parseJsonToMap(so.toString()));
				db.addShortcut(shortcut);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	public static String urlEncode(String url) {
		try {
			// Uses UTF-8 form encoding, so a space becomes "+"; if encoding throws, the input is
			// returned unchanged.
			return URLEncoder.encode(url, "UTF-8");
		} catch (Exception e) {
			return url;
		}
	}

}
