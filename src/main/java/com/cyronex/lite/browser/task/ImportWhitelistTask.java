/*
 * Imports whitelist entries from a file in the background behind a non-cancelable progress dialog.
 * Afterwards it refreshes the owning fragment's list and toasts the number imported, or toasts a
 * failure.
 */
package com.cyronex.lite.browser.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.View.ToastHelper;
import com.cyronex.lite.browser.fragment.WhitelistFragment;
import com.cyronex.lite.browser.util.DataCleaner;

import java.io.File;

public class ImportWhitelistTask extends AsyncTask<Void, Void, Boolean> {
    private Context context;
    private ProgressDialog progressDialog;
    private File targetFile;
    private int importCount;
    private WhitelistFragment owner;

    public ImportWhitelistTask(WhitelistFragment owner, File targetFile) {
        this.owner = owner;
        // The context is taken from the fragment at construction, so the fragment must be attached
        // to an activity then.
        this.context = owner.getActivity();
        this.progressDialog = null;
        this.targetFile = targetFile;
        importCount = 0;
    }

    /**
     * A negative count from DataCleaner marks failure; zero imported entries still counts as
     * success.
     */
    protected Boolean importWhitelist(Void... params) {
        importCount = DataCleaner.importWhitelist(context, targetFile);

        if (isCancelled())
            return false;
        else
            return (importCount >= 0);
    }

    protected void onImportFinished(Boolean result) {
        progressDialog.hide();
        progressDialog.dismiss();

        // Only on success is the owner's list refreshed; the success toast appends importCount to
        // its text.
        if (result) {
            owner.refreshList(true);
            ToastHelper.showToast(context, context.getString(R.string.toast_import_whitelist_successful) + importCount);
        } else
            ToastHelper.showToast(context, R.string.toast_import_whitelist_failed);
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
        return importWhitelist(params);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        onImportFinished(result);
    }
}
