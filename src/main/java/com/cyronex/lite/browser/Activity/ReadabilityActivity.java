/*
 * Takes a page URL from the intent, builds a query for readability.php on the configured API host,
 * and starts a ReadabilityTask with it. The public methods below are what the screen offers to
 * update itself: the progress bar, the stored reply, and a choice between the content and the
 * empty view. showContent reads resultJson with no null check, so setResultJson must be called
 * before it.
 */
package com.cyronex.lite.browser.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.support.HomeConfigLoader;
import com.cyronex.lite.browser.task.ReadabilityTask;

import org.json.JSONObject;

/**
 * Reader view: the page given by EXTRA_URL, as the readability endpoint returns it.
 */
public class ReadabilityActivity extends Activity {
    public static final String EXTRA_URL = "url";

    /**
     * Only RUNNING shows the progress bar; IDLE hides it.
     */
    public enum FetchStatus {
        IDLE, RUNNING
    }

    private JSONObject resultJson;
    private String url;

    private WebView webView;
    private TextView emptyView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.readability);
        webView = findViewById(R.id.readability_webview);
        emptyView = findViewById(R.id.readability_empty);
        progressBar = findViewById(R.id.readability_progress);

        url = getIntent().getStringExtra(EXTRA_URL);
        String query = HomeConfigLoader.apiHost(this) + "readability.php?url=" + HomeConfigLoader.urlEncode(url);
        new ReadabilityTask(this, query).execute();
    }

    public void setFetchStatus(FetchStatus fetchStatus) {
        progressBar.setVisibility(fetchStatus == FetchStatus.RUNNING ? View.VISIBLE : View.GONE);
    }

    public void setResultJson(JSONObject resultJson) {
        this.resultJson = resultJson;
    }

    /**
     * Shows the result's title and content.
     */
    public void showContent() {
        setTitle(resultJson.optString("title"));
        // The source URL serves as the base URL, so relative links and images in the returned HTML
        // resolve against the original page. optString gives an empty string when a key is
        // missing, so the page then loads empty rather than failing.
        webView.loadDataWithBaseURL(url, resultJson.optString("content"), "text/html", "UTF-8", null);
        webView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.GONE);
    }

    /**
     * Hides the web view and shows the empty view in its place.
     */
    public void showError() {
        webView.setVisibility(View.GONE);
        emptyView.setVisibility(View.VISIBLE);
    }
}
