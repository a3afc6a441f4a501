/*
 * Receives download requests from a WebView and hands them to DataCleaner.download, asking first
 * when an Activity is available. With an Activity, a dialog shows the file name guessed from the
 * URL, content disposition and MIME type. The download then starts only on the positive button.
 */
package com.cyronex.lite.browser.webevents;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.util.DataCleaner;
import com.cyronex.lite.browser.util.ShareUtils;

public class DownloadHandler implements DownloadListener {

    private Context context;

    public DownloadHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onDownloadStart(final String url,
                                final String userAgent, final String contentDisposition,
                                final String mimetype, long contentLength) {
        final Context activity = ShareUtils.getAppContext();
        // A dialog needs an Activity window, so without one the download starts at once using the
        // handler's own context.
        if (activity == null || !(activity instanceof Activity)) {
            DataCleaner.download(context, url, contentDisposition, mimetype);
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Back presses and outside taps do not close it, so the user must press one of the two
        // buttons; the negative one only closes the dialog.
        builder.setCancelable(false);
        builder.setTitle(R.string.dialog_title_download);
        builder.setMessage(URLUtil.guessFileName(url, contentDisposition, mimetype));
        builder.setPositiveButton(R.string.dialog_button_positive, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                DataCleaner.download(activity, url, contentDisposition, mimetype);
            }
        });
        builder.setNegativeButton(R.string.dialog_button_negative, null);
        builder.create().show();
    }
}
