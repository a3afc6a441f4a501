/*
 * Handler that loads the URL stored under "url" in each message's data bundle through the page's
 * BrowserController, on the thread of this handler's Looper.
 */
package com.cyronex.lite.browser.webevents;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.cyronex.lite.browser.View.BrowserPage;

public class UrlHandler extends Handler {

    private BrowserPage browser;

    public UrlHandler(BrowserPage browser) {
        this.browser = browser;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        Bundle bundle = msg.getData();
        browser.getBrowserController().loadUrl(bundle.getString("url"));
    }
}
