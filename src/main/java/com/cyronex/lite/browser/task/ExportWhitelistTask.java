/*
 * Exports the whitelist in the background behind a non-cancelable progress dialog, then toasts the
 * path DataCleaner reports on success, or a failure message. The dialog is created in onPreExecute
 * and closed in onExportWhitelistFinished. resultPath is written on the worker thread and read on
 * the UI thread.
 */
package com.cyronex.lite.browser.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.View.ToastHelper;
import com.cyronex.lite.browser.util.DataCleaner;

public class ExportWhitelistTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;
    private ProgressDialog progressDialog;
    private String resultPath;

    public ExportWhitelistTask(Context context) {
        this.context = context;
        this.progressDialog = null;
        resultPath = null;
    }

    /**
     * Succeeds only if the task was not cancelled and DataCleaner returned a non-empty path; null
     * or empty means failure.
     */
    protected Boolean exportWhitelist(Void... params) {
        resultPath = DataCleaner.exportWhitelist(context);

        if (isCancelled())
            return false;
        else
            return (resultPath != null && !resultPath.isEmpty());
    }

    /**
     * Depends on onPreExecute having created the dialog; it is hidden and dismissed before the
     * toast.
     */
    protected void onExportWhitelistFinished(Boolean result) {
        progressDialog.hide();
        progressDialog.dismiss();

        if (result)
            ToastHelper.showToast(context, context.getString(R.string.toast_export_whitelist_successful) + resultPath);
        else
            ToastHelper.showToast(context, R.string.toast_export_whitelist_failed);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.toast_wait_a_minute));
        progressDialog.show();
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        return exportWhitelist(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onExportWhitelistFinished(result);
    }
}
