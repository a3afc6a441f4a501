/*
 * Captures a view as a screen-sized image file while a non-cancelable progress dialog is shown.
 * The constructor fixes the bitmap size from the screen dimensions. doInBackground builds the
 * canvas transform and waits for the main thread to draw, and onPostExecute closes the dialog and
 * reports the outcome.
 */
package com.cyronex.lite.browser.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.View.ToastHelper;
import com.cyronex.lite.browser.util.DataCleaner;
import com.cyronex.lite.browser.util.TabHelper;

import java.util.concurrent.FutureTask;

/**
 * Draws targetView into a screen-sized bitmap on the main thread, saves it through DataCleaner in
 * the background, and toasts the saved name or a failure.
 */
public class ScreenshotTask extends AsyncTask<Void, Void, String> {
    private Context context;
    private ProgressDialog progressDialog;

    private View targetView;
    private String fileName;

    /**
     * Screen size read once at construction; the bitmap has this size whatever the view's own
     * size.
     */
    private int width, height;

    public ScreenshotTask(Context context, View targetView, String fileName) {
        this.context = context;
        this.targetView = targetView;
        this.fileName = fileName;
        width = TabHelper.getScreenWidth(context);
        height = TabHelper.getScreenHeight(context);
    }

    protected String captureScreen(Void... params) {
        try {
            // RGB_565 stores two bytes per pixel and has no alpha channel.
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bmp);
            // The shift undoes the view's scroll so its visible part lands at the bitmap's top
            // left. The scale stretches the view to the screen size; for example, a 540x960 view
            // on a 1080x1920 screen is drawn at factor 2 on both axes.
            canvas.translate(-targetView.getScrollX(), -targetView.getScrollY());
            canvas.scale((float) width / targetView.getWidth(),
                    (float) height / targetView.getHeight());
            // Views may only be drawn on the main thread, so the drawing is handed there and
            // awaited.
            FutureTask<Void> draw = new FutureTask<>(() -> targetView.draw(canvas), null);
            new Handler(Looper.getMainLooper()).post(draw);
            // Blocks this worker thread until the main thread has drawn. An exception thrown while
            // drawing comes back here wrapped, ends in the catch and yields null.
            draw.get();

            // The name from DataCleaner, or its null, becomes the task result passed to
            // onPostExecute.
            return DataCleaner.saveScreenshot(context, bmp, fileName);
        } catch (Exception e) {
            return null;
        }
    }

    protected void onScreenshotFinished(String fileName) {
        progressDialog.hide();
        progressDialog.dismiss();

        // A non-null name means success and is appended to the success text.
        if (fileName != null)
            ToastHelper.showToast(context, context.getString(R.string.toast_screenshot_successful) + fileName);
        else
            ToastHelper.showToast(context, R.string.toast_screenshot_failed);
    }

    @Override
    protected void onPreExecute() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(context.getString(R.string.toast_wait_a_minute));
        progressDialog.show();
    }

    @Override
    protected String doInBackground(Void... params) {
        return captureScreen(params);
    }

    @Override
    protected void onPostExecute(String result) {
        onScreenshotFinished(result);
    }
}
