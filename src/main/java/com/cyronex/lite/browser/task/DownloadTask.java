/*
 * Downloads a URL into a private app file in the background and, when the copy succeeds, calls the
 * callback on the UI thread. doInBackground returns 0 for success and -1 for any exception, and
 * onPostExecute passes that code to onDownloadFinished.
 */
package com.cyronex.lite.browser.task;

import android.content.Context;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Void, Integer> {
    private Context context;
    private Callback callback;

    public interface Callback {
        void onSuccess();
    }

    public DownloadTask(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * params[0] is the URL and params[1] the file name, so at least two entries are required; an
     * existing file of that name is overwritten.
     */
    protected Integer downloadFile(final String... params) {
        String name = params[1];
        HttpURLConnection conn = null;
        InputStream in = null;
        FileOutputStream out = null;
        try {
            URL url = new URL(params[0]);

            conn = (HttpURLConnection) url.openConnection();
            // Connecting and reading each time out after 10 seconds, which surfaces as an
            // exception and a -1 result.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            in = conn.getInputStream();

            byte[] buf = new byte[1024];

            out = context.openFileOutput(name, Context.MODE_PRIVATE);

            int len;
            while (true) {
                len = in.read(buf);
                if (len == -1)
                    break;
                out.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        } finally {
            // Closes the input, the file and the connection in that order; each is still null if
            // it was never opened.
            try {
                if (in != null)
                    in.close();
                if (out != null)
                    out.close();
                if (conn != null)
                    conn.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    protected void onDownloadFinished(Integer result) {
        super.onPostExecute(result);
        // Only a result of exactly 0 calls the callback; a failure leaves nothing but the printed
        // trace.
        if (result == 0) {
            callback.onSuccess();
        }
    }

    @Override
    protected Integer doInBackground(String... params) {
        return downloadFile(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        onDownloadFinished(result);
    }
}
