/*
 * Downloads the home configuration JSON in the background and spreads it into local storage. The
 * full body is saved through HomeConfigLoader when the response reports code 200 and a version
 * above the stored one. Separately, ad settings and home page URLs are copied into preferences
 * through PrefsHelper. All steps share one try block, so an exception at any point stops the rest
 * while earlier writes remain; doInBackground always returns null.
 */
package com.cyronex.lite.browser.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.database.ShortcutDatabase;
import com.cyronex.lite.browser.support.HomeConfigLoader;
import com.cyronex.lite.browser.support.PrefsHelper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class FetchConfigTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;

    public FetchConfigTask(Context context) {
        this.context = context;
    }

    protected Boolean fetchConfig(Void... params) {
        HttpURLConnection conn = null;
        InputStreamReader reader = null;

        try {
            URL url = new URL(HomeConfigLoader.buildHomeUrl(context));
            conn = (HttpURLConnection) url.openConnection();

            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);

            reader = new InputStreamReader(conn.getInputStream());
            BufferedReader bufReader = new BufferedReader(reader);
            // Lines are joined without their line breaks, which JSON parsing does not need.
            StringBuffer sb = new StringBuffer();
            while (true) {
                String line = bufReader.readLine();
                if (line == null)
                    break;
                sb.append(line);
            }
            String jsonConfig = sb.toString();

            JSONObject json = new JSONObject(jsonConfig);
            ShortcutDatabase db = new ShortcutDatabase(context);
            // Opened around the version check and closed in the finally below, even if a JSON
            // lookup throws.
            db.open(false);

            try {
                // check version
                if (json.has("code") && json.getString("code").equals("200")) {
                    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                    int version = sharedPreferences.getInt(context.getString(R.string.sp_home_version), 0);
                    int newVersion = json.getInt("version");
                    if (newVersion > version) {
                        HomeConfigLoader.saveHomeConfig(context, jsonConfig);
                    }
                }
            } finally {
                db.close();
            }
            JSONObject config = new JSONObject(jsonConfig);
            // Ad settings are applied whatever the code and version. From ads.ad1, time, count and
            // link go to fretime, frecount and jshost; a missing ad1 or field throws and skips the
            // home section.
            if (config.has("ads")) {
                JSONObject ad = config.getJSONObject("ads");
                JSONObject ad1 = ad.getJSONObject("ad1");
                PrefsHelper.putLong(context, "fretime", ad1.getLong("time"));
                PrefsHelper.putInt(context, "frecount", ad1.getInt("count"));
                PrefsHelper.putString(context, "jshost", ad1.getString("link"));
            }

            if (config.has("home")) {
                JSONObject home = config.getJSONObject("home");
                String tmp_home = null;
                // homepage is required and goes to jshome; navigation is copied to homeSecond only
                // when present. An empty home object is skipped.
                if (!(home == null) && !(home.length() <= 0)) {
                    tmp_home = home.getString("homepage");
                    if (tmp_home != null) {
                        PrefsHelper.putString(context, "jshome", tmp_home);
                    }
                    if (home.has("navigation")) {
                        tmp_home = home.getString("navigation");
                        if (tmp_home != null) {
                            PrefsHelper.putString(context, "homeSecond", tmp_home);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the connection's input stream before the connection
            // is released.
            try {
                if (reader != null)
                    reader.close();
                if (conn != null)
                    conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return fetchConfig(params);
    }
}
