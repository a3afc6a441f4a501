/*
 * Exports bookmarks to a given path in the background behind a non-cancelable progress dialog,
 * then toasts the written path on success or a failure message. onPreExecute creates the dialog
 * that onExportFinished later closes. resultPath is set on the worker thread and read on the UI
 * thread after onPostExecute hands over.
 */
package com.cyronex.lite.browser.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.View.ToastHelper;
import com.cyronex.lite.browser.util.DataCleaner;

public class ExportBookmarksTask extends AsyncTask<String, Void, Boolean> {
    private Context context;
    private ProgressDialog progressDialog;
    private String resultPath;

    public ExportBookmarksTask(Context context) {
        this.context = context;
        this.progressDialog = null;
        resultPath = null;
    }

    /**
     * params[0] is the target path. The export counts as successful only if the task was not
     * cancelled and DataCleaner returned a non-empty path.
     */
    protected Boolean exportBookmarks(String... params) {
        String filePath = params[0];
        resultPath = DataCleaner.exportBookmarks(context, filePath);

        if (isCancelled())
            return false;
        else
            return (resultPath != null && !resultPath.isEmpty());
    }

    /**
     * Hides and dismisses the dialog created in onPreExecute, so this must run after it.
     */
    protected void onExportFinished(Boolean result) {
        progressDialog.hide();
        progressDialog.dismiss();

        if (result)
            ToastHelper.showToast(context, context.getString(R.string.toast_export_bookmarks_successful) + resultPath);
        else
            ToastHelper.showToast(context, R.string.toast_export_bookmarks_failed);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.toast_wait_a_minute));
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        return exportBookmarks(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onExportFinished(result);
    }
}
