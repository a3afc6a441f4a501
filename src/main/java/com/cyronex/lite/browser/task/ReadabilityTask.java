/*
 * Fetches a JSON document from a URL in the background and hands it to a ReadabilityActivity. The
 * activity is marked RUNNING in onPreExecute and IDLE once the outcome arrives, then shown either
 * the parsed JSON or an error. The parsed object travels from the worker thread to the UI thread
 * in the result field.
 */
package com.cyronex.lite.browser.task;

import android.os.AsyncTask;

import com.cyronex.lite.browser.Activity.ReadabilityActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

public class ReadabilityTask extends AsyncTask<Void, Void, Boolean> {
    private ReadabilityActivity activity;
    private String url;
    private JSONObject result;

    public ReadabilityTask(ReadabilityActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    /**
     * A non-200 response, I/O error or parse error leaves result null and returns false, as does
     * cancellation.
     */
    protected Boolean fetchReadability(Void... params) {
        HttpURLConnection conn = null;
        try {
            URL u = new URL(url);
            conn = (HttpURLConnection) u.openConnection();

            // Allows cached responses for this connection and, through the default, for later
            // ones.
            conn.setDefaultUseCaches(true);
            conn.setUseCaches(true);
            conn.connect();

            // Only status 200 is read; the body's lines are joined without line breaks before
            // parsing.
            if (conn.getResponseCode() == 200) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while (true) {
                    line = reader.readLine();
                    if (line == null)
                        break;
                    sb.append(line);
                }

                reader.close();
                conn.disconnect();

                result = new JSONObject(sb.toString());
            } else
                result = null;
        } catch (Exception e) {
            result = null;
        } finally {
            // Releases the connection on the exception paths as well, where the disconnect inside
            // the 200 branch was never reached.
            if (conn != null)
                conn.disconnect();
        }

        if (isCancelled() || result == null)
            return false;
        else
            return true;
    }

    protected void onReadabilityFetched(Boolean result) {
        // The status returns to IDLE for both outcomes; on failure the activity's JSON is reset to
        // null before the error is shown.
        activity.setFetchStatus(ReadabilityActivity.FetchStatus.IDLE);

        if (result) {
            activity.setResultJson(this.result);
            activity.showContent();
        } else {
            activity.setResultJson(null);
            activity.showError();
        }
    }

    @Override
    protected void onPreExecute() {
        activity.setFetchStatus(ReadabilityActivity.FetchStatus.RUNNING);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return fetchReadability(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onReadabilityFetched(result);
    }
}
