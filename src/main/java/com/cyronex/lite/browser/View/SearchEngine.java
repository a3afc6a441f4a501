package com.cyronex.lite.browser.View;

/**
 * A search engine, filled from an entry of the home config's "searchs" array.
 */
public class SearchEngine {

    private String title = null;
    private String url = null;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
