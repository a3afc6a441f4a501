/*
 * Passes long presses to the BrowserPage, except within a gesture that began as a double tap;
 * onShowPress rearms the flag when a later press is held.
 */
package com.cyronex.lite.browser.webevents;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.cyronex.lite.browser.View.BrowserPage;

public class GestureHandler extends GestureDetector.SimpleOnGestureListener {

    private BrowserPage browser;
    private boolean longPressEnabled = true;

    public GestureHandler(BrowserPage browser) {
        this.browser = browser;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        longPressEnabled = false;
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (longPressEnabled) {
            browser.handleLongPress();
        }
    }

    @Override
    public void onShowPress(MotionEvent e) {
        longPressEnabled = true;
    }
}
