/*
 * Runs the browser's single screen. On start it sets up CrashHandler, ShareUtils, the
 * DatabaseManager holder, AdBlocker and the home config, fetches remote configuration, and fills a
 * grid with stored shortcuts. Tapping a shortcut goes through the inner Controller, which creates
 * BrowserPage views, registers them with AlbumController and swaps the shown page into the content
 * frame. currentPage is the one page in view, or null while the home grid shows. Back first leaves
 * a full-screen custom view, then steps back in history, then closes the page. While pages exist,
 * pausing posts a notification that resuming clears.
 */
package com.cyronex.lite.browser.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.View.BrowserPage;
import com.cyronex.lite.browser.View.GridItemAdapter;
import com.cyronex.lite.browser.View.ShortcutItem;
import com.cyronex.lite.browser.database.DatabaseManager;
import com.cyronex.lite.browser.database.ShortcutDatabase;
import com.cyronex.lite.browser.support.CrashHandler;
import com.cyronex.lite.browser.support.HomeConfigLoader;
import com.cyronex.lite.browser.task.ExportBookmarksTask;
import com.cyronex.lite.browser.task.FetchConfigTask;
import com.cyronex.lite.browser.task.ScreenshotTask;
import com.cyronex.lite.browser.util.ManagerHolder;
import com.cyronex.lite.browser.util.NotificationHelper;
import com.cyronex.lite.browser.util.ShareUtils;
import com.cyronex.lite.browser.webevents.AdBlocker;
import com.cyronex.lite.browser.webevents.Album;
import com.cyronex.lite.browser.webevents.AlbumController;
import com.cyronex.lite.browser.webevents.BrowserController;

import java.io.File;
import java.util.List;

/**
 * The launcher: the home grid of shortcuts, and the browser pages opened from it.
 */
public class BrowserActivity extends Activity {
    /**
     * Passed to both the grid and its adapter so the two agree on the column count.
     */
    private static final int GRID_COLUMNS = 4;
    private static final int REQUEST_FILE_CHOOSER = 1;
    private static final int REQUEST_STORAGE = 2;
    /**
     * The same id is used in onPause and onResume, so resuming cancels exactly the notification
     * that pausing posted.
     */
    private static final int NOTIFICATION_ID = 1;
    /**
     * Channel id, needed on Android 8 and later before the notification can be shown.
     */
    private static final String NOTIFICATION_CHANNEL = "browser";

    /**
     * Item ids for the options menu, matched in onOptionsItemSelected.
     */
    private static final int MENU_SCREENSHOT = 1;
    private static final int MENU_READABILITY = 2;
    private static final int MENU_WHITELIST = 3;
    private static final int MENU_EXPORT_BOOKMARKS = 4;

    /**
     * Frame holding the page in view; updateAlbum removes the old page before adding the new one,
     * so at most one BrowserPage is attached here.
     */
    private FrameLayout content;
    private GridView homeGrid;
    private ProgressBar progressBar;
    /**
     * Null means the home grid is showing and no page is in view.
     */
    private BrowserPage currentPage;
    /**
     * One controller shared by every page created here, so all of them act on this activity's
     * currentPage and views.
     */
    private final Controller controller = new Controller();
    /**
     * The pending answer for a page's file chooser, held from showFileChooser until
     * onActivityResult delivers the result.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Non-null while a full-screen view lies over the window; hideCustomView and showCustomView
     * use it to tell whether one is up.
     */
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home);
        // The image cache, crash reports and downloads write to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The request is asynchronous: setup below goes on at once without waiting for the
            // user's answer.
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
        // These run before any page exists, because BrowserPage uses AdBlocker and ShareUtils as
        // soon as it loads or handles links.
        CrashHandler.getInstance().init(getApplicationContext());
        ShareUtils.setAppContext(this);
        ManagerHolder.setManager(new DatabaseManager(getApplicationContext()));
        AdBlocker.getInstance().init(getApplicationContext());
        HomeConfigLoader.loadHomeConfig(this);
        // The fetch runs as its own task; the grid below is built without waiting for it.
        new FetchConfigTask(getApplicationContext()).execute();

        content = findViewById(R.id.main_content);
        progressBar = findViewById(R.id.main_progress_bar);
        homeGrid = findViewById(R.id.home_grid);

        // Shortcuts are read once, around a single open and close, so later changes appear only
        // when the activity is created again.
        ShortcutDatabase db = new ShortcutDatabase(this);
        db.open(true);
        final List<ShortcutItem> shortcuts = db.listShortcuts();
        db.close();
        homeGrid.setNumColumns(GRID_COLUMNS);
        homeGrid.setAdapter(new GridItemAdapter(this, shortcuts, GRID_COLUMNS));
        homeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list the adapter was given, so it picks the tapped
                // shortcut.
                controller.loadUrl(shortcuts.get(position).getUrl());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }

    /**
     * While pages are open, a notification leads back to them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // With no open pages there is nothing to return to, so no notification is posted.
        if (AlbumController.getAlbumCount() == 0) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        Notification.Builder builder = NotificationHelper.buildNotification(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not add a second one, so this can
            // run on every pause.
            manager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(NOTIFICATION_CHANNEL);
        }
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    @Override
    public void onBackPressed() {
        // Order matters: a full-screen view closes first, then page history steps back, then a
        // page with no history is closed. With no page at all, the activity handles back itself.
        if (controller.hideCustomView()) {
            return;
        }
        if (currentPage == null) {
            super.onBackPressed();
        } else if (currentPage.canGoBack()) {
            currentPage.goBack();
        } else {
            controller.closeWindow();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_SCREENSHOT, Menu.NONE, R.string.capture_picture);
        menu.add(Menu.NONE, MENU_READABILITY, Menu.NONE, R.string.setting_title_readability);
        menu.add(Menu.NONE, MENU_WHITELIST, Menu.NONE, R.string.setting_title_whitelist);
        menu.add(Menu.NONE, MENU_EXPORT_BOOKMARKS, Menu.NONE, R.string.setting_title_export_bookmarks);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_SCREENSHOT:
                if (currentPage != null) {
                    // The millisecond timestamp keeps names distinct, for example
                    // screenshot-123456.png, so earlier captures are not overwritten.
                    new ScreenshotTask(this, currentPage, "screenshot-" + System.currentTimeMillis() + ".png").execute();
                }
                return true;
            case MENU_READABILITY:
                // The reader view needs the page's URL. With no page in view, nothing opens, but
                // the item still counts as handled.
                if (currentPage != null) {
                    startActivity(new Intent(this, ReadabilityActivity.class)
                            .putExtra(ReadabilityActivity.EXTRA_URL, currentPage.getUrl()));
                }
                return true;
            case MENU_WHITELIST:
                startActivity(new Intent(this, WhitelistActivity.class));
                return true;
            case MENU_EXPORT_BOOKMARKS:
                // The export goes to the app's private files directory, under a name taken from
                // resources.
                File file = new File(getFilesDir(), getString(R.string.bookmarks_filename));
                new ExportBookmarksTask(this).execute(file.getPath());
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The callback check drops results when no chooser is pending. parseResult gives null for
        // a cancelled pick, and the page still receives that null.
        if (requestCode == REQUEST_FILE_CHOOSER && filePathCallback != null) {
            filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            // Cleared so that a later result is not delivered to the same chooser twice.
            filePathCallback = null;
        }
    }

    /**
     * Activity keeps setProgress(int) final, so the pages' controller is this inner class.
     */
    private class Controller implements BrowserController {
        /**
         * Every page is registered with AlbumController when it is created, so getAlbumCount
         * already counts it before it is shown.
         */
        private BrowserPage newPage() {
            BrowserPage page = new BrowserPage(BrowserActivity.this, this);
            AlbumController.addAlbum(page);
            return page;
        }

        @Override
        public void loadUrl(String url) {
            // The first URL from the home grid creates a page; later URLs load into the page in
            // view.
            if (currentPage == null) {
                updateAlbum(newPage(), false);
            }
            currentPage.loadUrl(url);
        }

        @Override
        public void openNewWindow(WebView view, Message resultMsg) {
            // The new page is handed to the opener through the WebViewTransport, and sendToTarget
            // completes the window request before the page is swapped into view.
            BrowserPage page = newPage();
            ((WebView.WebViewTransport) resultMsg.obj).setWebView(page);
            resultMsg.sendToTarget();
            updateAlbum(page, false);
        }

        /**
         * Closes the shown page and shows the one before it, or the home grid when none is left.
         */
        @Override
        public void closeWindow() {
            if (currentPage == null) {
                return;
            }
            // The index is taken before removal. Example: with pages A, B, C and C shown at index
            // 2, closing C shows index 1, which is B. Closing A at index 0 shows index 0, which
            // after removal is B; Math.max keeps the index from going negative.
            int index = AlbumController.indexOfAlbum(currentPage);
            AlbumController.removeAlbum(currentPage);
            // Cleared first so that updateAlbum sees no page in view and does not deactivate or
            // detach the page just closed.
            currentPage = null;
            if (AlbumController.getAlbumCount() > 0) {
                updateAlbum(AlbumController.getAlbum(Math.max(0, index - 1)), true);
            } else {
                // No pages are left, so the home grid comes back with the app name as title.
                homeGrid.setVisibility(View.VISIBLE);
                setTitle(R.string.app_name);
            }
        }

        @Override
        public void hideProgress() {
            progressBar.setVisibility(View.GONE);
        }

        @Override
        public void setProgress(int value) {
            // 100 or more means loading has finished, so the bar hides instead of showing full.
            // For example, 40 shows the bar at 40.
            if (value >= 100) {
                hideProgress();
                return;
            }
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(value);
        }

        @Override
        public void refresh() {
            if (currentPage != null) {
                currentPage.reload();
            }
        }

        @Override
        public void updateUrl(String url) {
            // getActionBar returns null for a theme without an action bar, so the URL subtitle is
            // skipped then.
            if (getActionBar() != null) {
                getActionBar().setSubtitle(url);
            }
        }

        /**
         * Shows the album in place of the home grid or the page shown before.
         */
        @Override
        public void updateAlbum(Album album, boolean back) {
            // The outgoing page is paused and detached before the new one is attached, so only the
            // shown page keeps running and stays in the frame.
            if (currentPage != null) {
                currentPage.deactivate();
                content.removeView(currentPage);
            }
            // The cast holds because every album this controller shows is a BrowserPage it
            // created.
            currentPage = (BrowserPage) album;
            homeGrid.setVisibility(View.GONE);
            content.addView(currentPage, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            currentPage.activate();
            setTitle(album.getAlbumTitle());
            updateUrl(album.getWebViewUrl());
        }

        @Override
        public void updateAlbumState(Album album, boolean reload, boolean back, boolean forward, boolean incognito) {
            // Only the page in view may change the window title; updates from pages in the
            // background are ignored.
            if (album == currentPage) {
                setTitle(album.getAlbumTitle());
            }
        }

        @Override
        public void showFileChooser(ValueCallback<Uri[]> filePathCallback,
                                    WebChromeClient.FileChooserParams fileChooserParams) {
            // Kept for onActivityResult, which matches the result through REQUEST_FILE_CHOOSER.
            BrowserActivity.this.filePathCallback = filePathCallback;
            startActivityForResult(fileChooserParams.createIntent(), REQUEST_FILE_CHOOSER);
        }

        @Override
        public boolean showCustomView(View view, int requestedOrientation, WebChromeClient.CustomViewCallback callback) {
            // Applies the page's requested orientation, then shows the view the same way as the
            // two-argument overload.
            setRequestedOrientation(requestedOrientation);
            return showCustomView(view, callback);
        }

        /**
         * Lays the view over the whole window, as a video in full screen.
         */
        @Override
        public boolean showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
            // Only one custom view is allowed at a time. A second request is refused and told at
            // once that it is hidden, so the page does not wait for it.
            if (customView != null) {
                callback.onCustomViewHidden();
                return false;
            }
            customView = view;
            customViewCallback = callback;
            ((FrameLayout) getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return true;
        }

        @Override
        public boolean hideCustomView() {
            // Returning false lets onBackPressed go on with normal back handling.
            if (customView == null) {
                return false;
            }
            ((FrameLayout) getWindow().getDecorView()).removeView(customView);
            // The field is cleared before the page is told, so a new showCustomView from that
            // callback is not refused.
            customView = null;
            customViewCallback.onCustomViewHidden();
            return true;
        }
    }
}
