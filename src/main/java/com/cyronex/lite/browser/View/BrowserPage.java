/*
 * Wraps a WebView as one browser page that the activity's controller can show, hide and close as
 * an Album. The constructor enables JavaScript and pop-up windows, then attaches a chrome client,
 * a request filter, a download handler and a gesture detector. Progress and title changes flow
 * back to the BrowserController passed in. handleLongPress offers to open or share the link under
 * the touch point.
 */
package com.cyronex.lite.browser.View;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.MailTo;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ListView;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.util.ShareUtils;
import com.cyronex.lite.browser.webevents.AdBlocker;
import com.cyronex.lite.browser.webevents.Album;
import com.cyronex.lite.browser.webevents.BrowserController;
import com.cyronex.lite.browser.webevents.ChromeClient;
import com.cyronex.lite.browser.webevents.DownloadHandler;
import com.cyronex.lite.browser.webevents.GestureHandler;
import com.cyronex.lite.browser.webevents.UrlHandler;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/**
 * One browser page: a WebView with the app's clients that the BrowserController shows as an Album.
 */
public class BrowserPage extends WebView implements Album {
    /**
     * The value getFlag reports for every page of this kind.
     */
    public static final int FLAG_BROWSER = 0x101;

    private Context context;
    private BrowserController browserController;
    private UrlHandler urlHandler;
    private GestureDetector gestureDetector;
    private String title;
    private Bitmap albumCover;

    public BrowserPage(Context context, BrowserController browserController) {
        super(context);
        this.context = context;
        this.browserController = browserController;
        this.urlHandler = new UrlHandler(this);
        this.gestureDetector = new GestureDetector(context, new GestureHandler(this));

        // With multiple-window support on, a request for a new window goes to the WebChromeClient
        // instead of loading in this page.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSupportMultipleWindows(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        ChromeClient chromeClient = new ChromeClient(this, context);
        // Geolocation follows the stored sp_location preference and is on when nothing is stored.
        chromeClient.setGeolocationEnabled(PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(context.getString(R.string.sp_location), true));
        setWebChromeClient(chromeClient);
        setWebViewClient(new PageClient());
        setDownloadListener(new DownloadHandler(context));
    }

    /**
     * Blocked requests get an empty answer; mailto: links open the mail app.
     */
    private class PageClient extends WebViewClient {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();
            AdBlocker adBlocker = AdBlocker.getInstance();
            // A request is dropped only when the block list matches and the allow list does not,
            // so allowed entries override blocks.
            if (adBlocker.isBlocked(url) && !adBlocker.isAllowed(url)) {
                // An empty text/plain body is returned for a blocked request, so the page gets a
                // response with no content and no network load happens.
                return new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells the WebView the URL was handled, so it never tries to load the
            // mailto: link itself; every other URL returns false and loads normally.
            if (MailTo.isMailTo(url)) {
                context.startActivity(ShareUtils.createEmailIntent(MailTo.parse(url)));
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector only watches; the event still reaches the WebView, so scrolling and taps
        // keep working.
        gestureDetector.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    /**
     * On a link, a list to open it here or share it.
     */
    public void handleLongPress() {
        HitTestResult result = getHitTestResult();
        // Anything other than a plain link or an image link shows no list.
        if (result == null || (result.getType() != HitTestResult.SRC_ANCHOR_TYPE
                && result.getType() != HitTestResult.SRC_IMAGE_ANCHOR_TYPE)) {
            return;
        }
        final String link = result.getExtra();
        ListView list = (ListView) LayoutInflater.from(context).inflate(R.layout.dialog_list, null);
        list.setAdapter(new TextListAdapter(context, R.layout.dialog_text_item,
                Arrays.asList(context.getResources().getStringArray(R.array.list_menu))));
        final MaterialDialog dialog = new MaterialDialog(context);
        dialog.setCustomView(list);
        dialog.setCancelable(true);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 asks the WebView for the focused link's href, which arrives
                // asynchronously through the message to urlHandler; any other position shares the
                // link with the page title.
                if (position == 0) {
                    Message msg = urlHandler.obtainMessage();
                    requestFocusNodeHref(msg);
                } else {
                    ShareUtils.shareText(context, getAlbumTitle(), link);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void setProgress(int progress) {
        browserController.setProgress(progress);
    }

    /**
     * The title is stored before the controller is told, because updateAlbumState reads it back
     * through getAlbumTitle.
     */
    public void updateTitle(String title, String url) {
        this.title = title;
        browserController.updateAlbumState(this, false, canGoBack(), canGoForward(), false);
        browserController.updateUrl(url);
    }

    public BrowserController getBrowserController() {
        return browserController;
    }

    @Override
    public void destroy() {
        // Loading stops and the view leaves its parent before WebView.destroy, which should run on
        // a detached view.
        stopLoading();
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        super.destroy();
    }

    @Override
    public void activate() {
        // WebView's onResume and onPause resume and pause the page's extra processing; focus moves
        // with the page that is shown.
        onResume();
        requestFocus();
    }

    @Override
    public void deactivate() {
        clearFocus();
        onPause();
    }

    @Override
    public View getAlbumView() {
        return this;
    }

    @Override
    public String getAlbumTitle() {
        // A null or empty title falls back to the album_untitled string.
        return title != null && !title.isEmpty() ? title : context.getString(R.string.album_untitled);
    }

    @Override
    public void setAlbumCover(Bitmap bitmap) {
        this.albumCover = bitmap;
    }

    @Override
    public int getFlag() {
        return FLAG_BROWSER;
    }

    @Override
    public String getWebViewUrl() {
        return getUrl();
    }
}
