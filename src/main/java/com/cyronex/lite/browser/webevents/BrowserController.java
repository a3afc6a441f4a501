/*
 * Callback interface through which a page asks its host UI for window, progress, URL, album and
 * full-screen view changes; ChromeClient forwards custom-view, file-chooser and new-window events
 * here, and UrlHandler forwards loadUrl.
 */
package com.cyronex.lite.browser.webevents;

import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public interface BrowserController {

    public void openNewWindow(WebView view, Message resultMsg);

    public void closeWindow();

    public void hideProgress();

    public void setProgress(int value);

    public void refresh();

    public void loadUrl(final String url);

    public void updateUrl(final String url);

    public void updateAlbum(final Album album, final boolean back);

    /**
     * Passes the album together with the reload, back, forward and incognito flags the host should
     * reflect.
     */
    public void updateAlbumState(final Album album, final boolean reload, final boolean back,
                                 final boolean forward, final boolean incognito);

    public void showFileChooser(ValueCallback<Uri[]> filePathCallback,
                                WebChromeClient.FileChooserParams fileChooserParams);

    public boolean showCustomView(View view,
                                  int requestedOrientation, WebChromeClient.CustomViewCallback callback);

    public boolean showCustomView(View view,
                                  WebChromeClient.CustomViewCallback callback);

    public boolean hideCustomView();
}
