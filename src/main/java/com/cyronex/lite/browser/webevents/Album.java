/*
 * Contract for one tab-like page: activation, its view, title, cover bitmap, a flag, and its web
 * view URL.
 */
package com.cyronex.lite.browser.webevents;

import android.graphics.Bitmap;
import android.view.View;

public interface Album {
    public void activate();

    public void deactivate();

    public View getAlbumView();

    public String getAlbumTitle();

    public void setAlbumCover(Bitmap bitmap);

    public int getFlag();

    public String getWebViewUrl();
}
