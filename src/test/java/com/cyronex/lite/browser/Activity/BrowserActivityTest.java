/*
 * Drives BrowserActivity end to end under Robolectric, started with
 * Robolectric.buildActivity(...).setup() while a stub server is running. setUp resets the static
 * album list and the shared DatabaseManager, and grants storage permission. Each test then opens
 * home shortcuts through the grid and acts on the resulting BrowserPage's WebView clients, dialogs
 * and menus. Work that finishes on background threads is awaited with waitFor, which idles the
 * main looper between checks. tearDown restores the default uncaught-exception handler that the
 * activity replaces, and stops the server.
 */
package com.cyronex.lite.browser.Activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.TestServer;
import com.cyronex.lite.browser.View.BrowserPage;
import com.cyronex.lite.browser.View.ShortcutItem;
import com.cyronex.lite.browser.support.CrashHandler;
import com.cyronex.lite.browser.task.ScreenshotTask;
import com.cyronex.lite.browser.util.DataCleaner;
import com.cyronex.lite.browser.util.ManagerHolder;
import com.cyronex.lite.browser.util.TabHelper;
import com.cyronex.lite.browser.webevents.AdBlocker;
import com.cyronex.lite.browser.webevents.AlbumController;
import com.cyronex.lite.browser.webevents.UrlHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The browser's user jobs, each run from BrowserActivity as started against stubs/server.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {
    /**
     * The home grid's titles in display order, and each must also appear in the exported
     * bookmarks.
     */
    private static final List<String> HOME_TITLES = Arrays.asList("Portal", "Apps", "Mail", "News");

    /**
     * The activity installs CrashHandler as the process-wide handler, so the previous handler is
     * kept here and put back after each test.
     */
    private Thread.UncaughtExceptionHandler savedHandler;
    private StubServer server;
    private ActivityController<BrowserActivity> controller;
    private BrowserActivity activity;

    @Before
    public void setUp() throws Exception {
        savedHandler = Thread.getDefaultUncaughtExceptionHandler();
        AlbumController.closeAll();
        // ManagerHolder holds the DatabaseManager that get returns. Clearing it makes get build a
        // new helper for this test's application instead of reusing an earlier test's database.
        ManagerHolder.setManager(null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Started before the activity, so the config fetch made at startup reaches it.
        server = TestServer.start(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(BrowserActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(savedHandler);
        server.stop();
    }

    /**
     * Runs every main-looper task that is due now, including ones posted by background threads.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Checks first, then sleeps 20 ms and idles between checks, and fails with "timed out"
        // once 10 s have passed.
        long deadline = System.currentTimeMillis() + 10000;
        for (idle(); !condition.getAsBoolean(); idle()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
    }

    private BrowserPage open(int position) {
        ((GridView) activity.findViewById(R.id.home_grid)).performItemClick(null, position, position);
        idle();
        return shownPage();
    }

    private BrowserPage shownPage() {
        // The first BrowserPage child of the main content, or null while the home grid is showing.
        ViewGroup content = activity.findViewById(R.id.main_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BrowserPage) {
                return (BrowserPage) content.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * A request whose every answer is its URL: the page's client asks only getUrl.
     */
    private static WebResourceRequest request(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }

    private static String latestToast() {
        // Null until a toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void startInstallsCrashHandlerShowsHomeAndFetchesConfig() throws Exception {
        // Setting up the activity is enough to make CrashHandler the default handler.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        GridView grid = activity.findViewById(R.id.home_grid);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.add(((ShortcutItem) grid.getAdapter().getItem(i)).getTitle());
        }
        assertEquals(HOME_TITLES, titles);
        // The view for position 1 is built directly from the adapter. A non-null drawable shows
        // that its icon was bound.
        ImageView icon = grid.getAdapter().getView(1, null, grid).findViewById(R.id.grid_item_cover);
        assertNotNull(icon.getDrawable());
        String key = activity.getString(R.string.sp_home_version);
        // The preference stays at the default 0 until the config fetched at start has been stored,
        // so seeing 2 shows the background fetch finished.
        waitFor(() -> PreferenceManager.getDefaultSharedPreferences(activity).getInt(key, 0) == 2);
    }

    @Test
    public void shortcutOpensPageThatDrivesProgressScriptAndTitle() {
        // Position 1 is "Apps". Opening it loads the shortcut URL and hides the home grid.
        BrowserPage page = open(1);
        assertEquals("http://apps.example/", shadowOf(page).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.home_grid).getVisibility());
        ProgressBar bar = activity.findViewById(R.id.main_progress_bar);
        WebChromeClient chrome = shadowOf(page).getWebChromeClient();
        // ShadowWebView keeps only the last URL, so the client is handed a view that records each one.
        List<String> loaded = new ArrayList<>();
        WebView view = new WebView(activity) {
            @Override
            public void loadUrl(String url) {
                loaded.add(url);
            }

            @Override
            public String getUrl() {
                return "http://apps.example/";
            }
        };
        // At 50 the bar shows the value and no script has been run yet.
        chrome.onProgressChanged(view, 50);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(50, bar.getProgress());
        assertTrue(loaded.isEmpty());
        // By 95, three javascript: loads have been made, in order: the ad blocker's injected
        // script, which is checked by its last CRLF-separated piece, then adKill(ruleList), then
        // adkilldelay().
        chrome.onProgressChanged(view, 90);
        chrome.onProgressChanged(view, 95);
        assertEquals(3, loaded.size());
        String script = AdBlocker.getInstance().getInjectedScript("http://apps.example/");
        assertTrue(loaded.get(0).startsWith("javascript:")
                && loaded.get(0).endsWith(script.substring(script.lastIndexOf("\r\n"))));
        assertEquals(Arrays.asList("javascript:adKill(ruleList)", "javascript:adkilldelay()"), loaded.subList(1, 3));
        // At 100 the bar is hidden again.
        chrome.onProgressChanged(view, 100);
        assertEquals(View.GONE, bar.getVisibility());
        // The page title becomes the activity title.
        chrome.onReceivedTitle(page, "Apps home");
        assertEquals("Apps home", activity.getTitle().toString());
    }

    @Test
    public void pageAnswersBlockedRequestsEmpty() throws Exception {
        BrowserPage page = open(0);
        WebViewClient client = shadowOf(page).getWebViewClient();
        String blocked = "http://ads.example/banner.js";
        String allowed = "http://ads.example/allowed/logo.png";
        // The ad blocker's rules are ready only when both URLs get the expected answers, so the
        // test waits for that first.
        waitFor(() -> AdBlocker.getInstance().isBlocked(blocked) && AdBlocker.getInstance().isAllowed(allowed));
        // A blocked request is answered with a response whose body is empty: its first read
        // returns -1.
        WebResourceResponse empty = client.shouldInterceptRequest(page, request(blocked));
        assertEquals(-1, empty.getData().read());
        // Null lets the WebView fetch the resource itself. This is the result for a URL the rules
        // allow and for a host they do not match.
        assertNull(client.shouldInterceptRequest(page, request(allowed)));
        assertNull(client.shouldInterceptRequest(page, request("http://portal.example/logo.png")));
    }

    @Test
    public void mailtoLinkStartsEmail() {
        BrowserPage page = open(0);
        WebViewClient client = shadowOf(page).getWebViewClient();
        // True means the app handled the link itself. The address, cc and subject are taken from
        // the mailto URL and its query into the send intent's extras.
        assertTrue(client.shouldOverrideUrlLoading(page, "mailto:a@b.example?subject=Hi&cc=c@d.example"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"a@b.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertArrayEquals(new String[]{"c@d.example"}, mail.getStringArrayExtra(Intent.EXTRA_CC));
        assertEquals("Hi", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // An http link returns false so the WebView loads it, and no activity is started.
        assertFalse(client.shouldOverrideUrlLoading(page, "http://portal.example/next"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void downloadAsksThenEnqueues() {
        String url = "http://files.example/docs/report.pdf";
        // The content disposition is null, so the dialog's file name comes from the URL path and
        // the mimetype: "report.pdf".
        shadowOf(open(0)).getDownloadListener().onDownloadStart(url, "UA", null, "application/pdf", 10);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.dialog_title_download), shadowOf(dialog).getTitle().toString());
        assertEquals("report.pdf", shadowOf(dialog).getMessage().toString());
        // Only the positive button enqueues, and it enqueues exactly one request for the original
        // URL.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        DownloadManager manager = activity.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(manager).getRequestCount());
        assertEquals(Uri.parse(url), shadowOf(shadowOf(manager).getRequest(0)).getUri());
    }

    @Test
    public void geolocationPromptSharesOrRefuses() {
        WebChromeClient chrome = shadowOf(open(0)).getWebChromeClient();
        List<String> answers = new ArrayList<>();
        // Records each answer as "origin allow", so the order of both decisions can be compared at
        // the end.
        GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(origin + " " + allow);
        chrome.onGeolocationPermissionsShowPrompt("http://maps.example/", callback);
        // btn_p allows and btn_n refuses. Each click also shows its own toast.
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_p).performClick();
        assertEquals(activity.getString(R.string.geolocation_permissions_prompt_toast_allowed), latestToast());
        chrome.onGeolocationPermissionsShowPrompt("http://maps.example/", callback);
        ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.btn_n).performClick();
        assertEquals(activity.getString(R.string.geolocation_permissions_prompt_toast_disallowed), latestToast());
        assertEquals(Arrays.asList("http://maps.example/ true", "http://maps.example/ false"), answers);
    }

    private void longPress(BrowserPage page) {
        // Only ACTION_DOWN is sent. Advancing the looper by 1 s passes the long-press timeout,
        // with no ACTION_UP to cancel it.
        long now = SystemClock.uptimeMillis();
        page.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void longPressOnLinkOffersOpenAndShare() {
        BrowserPage page = open(0);
        longPress(page);
        // Without a hit-test result, a long press opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        shadowOf(page).setHitTestResult(ShadowWebView.createHitTestResult(
                WebView.HitTestResult.SRC_ANCHOR_TYPE, "http://link.example/"));
        longPress(page);
        ListView list = ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_list);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            items.add(list.getAdapter().getItem(i));
        }
        assertEquals(Arrays.asList(activity.getResources().getStringArray(R.array.list_menu)), items);
        // Entry 1 starts a send intent whose text ends with the link URL.
        list.performItemClick(null, 1, 1);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://link.example/"));
        longPress(page);
        ((ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.dialog_list)).performItemClick(null, 0, 0);
        // A message carrying the link under the key "url", sent through a UrlHandler for the page,
        // makes the page load that link.
        Message message = new UrlHandler(page).obtainMessage();
        message.getData().putString("url", "http://link.example/");
        message.sendToTarget();
        idle();
        assertEquals("http://link.example/", shadowOf(page).getLastLoadedUrl());
    }

    private static BrowserPage newWindow(BrowserPage opener) {
        // The transport must belong to the opener. onCreateWindow must accept the request, and it
        // returns the new page through the transport.
        WebView.WebViewTransport transport = opener.new WebViewTransport();
        Message message = Message.obtain(new Handler(Looper.getMainLooper()), 0, transport);
        assertTrue(shadowOf(opener).getWebChromeClient().onCreateWindow(opener, false, true, message));
        return (BrowserPage) transport.getWebView();
    }

    @Test
    public void newWindowOpensAndClosingReturnsToPreviousThenHome() {
        BrowserPage first = open(0);
        BrowserPage second = newWindow(first);
        BrowserPage third = newWindow(second);
        // Pages are kept in opening order, and the newest one is shown.
        assertEquals(Arrays.asList(first, second, third), AlbumController.getAlbums());
        assertSame(third, shownPage());
        // Closing a window destroys its page and shows the one opened before it.
        third.getBrowserController().closeWindow();
        assertTrue(shadowOf(third).wasDestroyCalled());
        assertSame(second, shownPage());
        second.getBrowserController().closeWindow();
        assertSame(first, shownPage());
        shadowOf(first).setCanGoBack(true);
        // Back first goes back inside the page's history while it can. When it cannot, back closes
        // the last page, which brings the home grid and the app name back.
        activity.onBackPressed();
        assertEquals(1, shadowOf(first).getGoBackInvocations());
        shadowOf(first).setCanGoBack(false);
        activity.onBackPressed();
        assertNull(shownPage());
        assertEquals(0, AlbumController.getAlbumCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.home_grid).getVisibility());
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
    }

    @Test
    public void fullScreenViewCoversWindowUntilHidden() {
        WebChromeClient chrome = shadowOf(open(0)).getWebChromeClient();
        View video = new View(activity);
        boolean[] hidden = {false};
        // The custom view is attached straight to the window's decor view, so it covers the whole
        // window.
        chrome.onShowCustomView(video, () -> hidden[0] = true);
        assertSame(activity.getWindow().getDecorView(), video.getParent());
        // Hiding detaches the view and runs the callback given with it.
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden[0]);
    }

    /**
     * Robolectric has no WebView provider, which parseResult asks; this answers as the provider does.
     */
    @Implements(WebChromeClient.FileChooserParams.class)
    public static class ShadowFileChooserParams {
        @Implementation
        protected static Uri[] parseResult(int resultCode, Intent data) {
            // On RESULT_OK with data, the single chosen Uri is returned; any other result gives
            // null.
            return resultCode == Activity.RESULT_OK && data != null ? new Uri[]{data.getData()} : null;
        }
    }

    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void fileChooserResultReachesPageOnce() {
        BrowserPage page = open(0);
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*");
        List<Uri[]> chosen = new ArrayList<>();
        // Returning true means the app starts the chooser itself, using the intent from
        // createIntent.
        assertTrue(shadowOf(page).getWebChromeClient().onShowFileChooser(page, chosen::add,
                new WebChromeClient.FileChooserParams() {
                    @Override
                    public int getMode() {
                        return MODE_OPEN;
                    }

                    @Override
                    public String[] getAcceptTypes() {
                        return new String[]{"*/*"};
                    }

                    @Override
                    public boolean isCaptureEnabled() {
                        return false;
                    }

                    @Override
                    public CharSequence getTitle() {
                        return null;
                    }

                    @Override
                    public String getFilenameHint() {
                        return null;
                    }

                    @Override
                    public Intent createIntent() {
                        return pick;
                    }
                }));
        assertSame(pick, shadowOf(activity).getNextStartedActivityForResult().intent);
        Uri file = Uri.parse("content://files.example/photo.png");
        // The same result is delivered twice, but the page's callback is called only once, with
        // the chosen file.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(file));
        assertEquals(1, chosen.size());
        assertArrayEquals(new Uri[]{file}, chosen.get(0));
    }

    @Test
    public void screenshotMenuSavesPng() throws Exception {
        BrowserPage page = open(0);
        // Robolectric never lays a WebView out, so the page is given the size a device would give it.
        page.setRight(200);
        page.setBottom(300);
        // Menu item 1 takes the screenshot. The success toast is the prefix followed by the saved
        // file's path.
        shadowOf(activity).clickMenuItem(1);
        String prefix = activity.getString(R.string.toast_screenshot_successful);
        waitFor(() -> latestToast() != null && latestToast().startsWith(prefix));
        byte[] png = Files.readAllBytes(new File(latestToast().substring(prefix.length())).toPath());
        // Bytes 1 to 3 of a PNG signature are the ASCII letters "PNG".
        assertEquals("PNG", new String(png, 1, 3, StandardCharsets.US_ASCII));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshotScalesViewToScreenOnMainThread() throws Exception {
        List<Thread> drawers = new ArrayList<>();
        View view = new View(activity) {
            @Override
            public void draw(Canvas canvas) {
                drawers.add(Thread.currentThread());
                Paint red = new Paint();
                red.setColor(Color.RED);
                canvas.drawRect(0, 0, getWidth(), getHeight(), red);
            }
        };
        int width = TabHelper.getScreenWidth(activity);
        int height = TabHelper.getScreenHeight(activity);
        // The view covers two thirds of the screen in each direction. For example, on a 480x800
        // screen it is 320x533.
        view.layout(0, 0, width * 2 / 3, height * 2 / 3);
        new ScreenshotTask(activity, view, "scaled.png").execute();
        String prefix = activity.getString(R.string.toast_screenshot_successful);
        waitFor(() -> latestToast() != null && latestToast().startsWith(prefix));
        byte[] png = Files.readAllBytes(new File(latestToast().substring(prefix.length())).toPath());
        Bitmap shot = BitmapFactory.decodeByteArray(png, 0, png.length);
        // Red in the screen's bottom-right pixel, which lies outside the view's own bounds, shows
        // that the shot was scaled up to full screen size.
        assertEquals(Color.RED, shot.getPixel(width - 1, height - 1));
        // draw runs exactly once, and on the main thread, even though the task runs in the
        // background.
        assertEquals(List.of(Looper.getMainLooper().getThread()), drawers);
    }

    @Test
    public void readerViewShowsServedArticleOrError() throws Exception {
        File dir = Files.createTempDirectory("pages").toFile();
        Files.write(new File(dir, "article.html").toPath(), ("<html><head><title>Tides</title></head>"
                + "<body><p>High water at noon.</p></body></html>").getBytes(StandardCharsets.UTF_8));
        // A second server serves only this directory's article.
        StubServer pages = TestServer.start(activity, dir);
        try {
            String url = "http://127.0.0.1:" + pages.port() + "/article.html";
            open(0).getBrowserController().loadUrl(url);
            // Menu item 2 opens the reader with the page's current URL as EXTRA_URL.
            shadowOf(activity).clickMenuItem(2);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ReadabilityActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(url, intent.getStringExtra(ReadabilityActivity.EXTRA_URL));
            ReadabilityActivity reader = Robolectric.buildActivity(ReadabilityActivity.class, intent).setup().get();
            // The reader sets its title from the article's title element once the background fetch
            // is done.
            waitFor(() -> "Tides".contentEquals(reader.getTitle()));
            ShadowWebView.LoadDataWithBaseURL shown =
                    shadowOf((WebView) reader.findViewById(R.id.readability_webview)).getLastLoadDataWithBaseURL();
            // The article is shown with its own URL as the base URL, so relative links resolve
            // against it.
            assertEquals(url, shown.baseUrl);
            assertTrue(shown.data.contains("High water at noon."));

            // A path the server does not have makes the reader hide its WebView and show the empty
            // view instead.
            intent.putExtra(ReadabilityActivity.EXTRA_URL, url.replace("article", "missing"));
            ReadabilityActivity missing = Robolectric.buildActivity(ReadabilityActivity.class, intent).setup().get();
            View empty = missing.findViewById(R.id.readability_empty);
            waitFor(() -> empty.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, missing.findViewById(R.id.readability_webview).getVisibility());
        } finally {
            pages.stop();
        }
    }

    @Test
    public void whitelistScreenImportsAndExportsDomains() throws Exception {
        // Menu item 3 opens the whitelist screen. A fresh database has no domains, so the empty
        // view is showing.
        shadowOf(activity).clickMenuItem(3);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(WhitelistActivity.class.getName(), intent.getComponent().getClassName());
        WhitelistActivity screen = Robolectric.buildActivity(WhitelistActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.whitelist);
        View empty = screen.findViewById(R.id.whitelist_empty);
        assertEquals(0, list.getCount());
        assertEquals(View.VISIBLE, empty.getVisibility());

        List<String> domains = Arrays.asList("one.example", "two.example");
        File file = DataCleaner.getWhitelistFile(screen);
        // The file is written at the path the import reads, one domain per line.
        Files.write(file.toPath(), domains);
        // Menu item 1 imports. The list shows the domains in file order because listDomains orders
        // by insertion.
        shadowOf(screen).clickMenuItem(1);
        waitFor(() -> list.getCount() == 2);
        assertEquals(domains, Arrays.asList(list.getItemAtPosition(0), list.getItemAtPosition(1)));
        assertEquals(View.GONE, empty.getVisibility());

        // Deleting the file first proves the export below writes it anew.
        assertTrue(file.delete());
        // Menu item 2 exports. The toast carries the file path, and the file lists the domains in
        // the same order.
        shadowOf(screen).clickMenuItem(2);
        String toast = screen.getString(R.string.toast_export_whitelist_successful) + file.getPath();
        waitFor(() -> toast.equals(latestToast()));
        assertEquals(domains, Files.readAllLines(file.toPath()));
    }

    @Test
    public void exportBookmarksWritesShortcuts() throws Exception {
        // Menu item 4 writes bookmarks.html into the files directory. Each shortcut title appears
        // as the text of its own link.
        shadowOf(activity).clickMenuItem(4);
        File file = new File(activity.getFilesDir(), "bookmarks.html");
        String toast = activity.getString(R.string.toast_export_bookmarks_successful) + file.getPath();
        waitFor(() -> toast.equals(latestToast()));
        String html = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        for (String title : HOME_TITLES) {
            assertTrue(title, html.contains(">" + title + "</A>"));
        }
    }

    @Test
    public void notificationWhilePagesAreOpen() {
        NotificationManager manager = activity.getSystemService(NotificationManager.class);
        // Pausing with no pages open posts no notification.
        controller.pause();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        controller.resume();
        open(0);
        controller.pause();
        // With a page open, pausing posts notification 1, whose tap reopens BrowserActivity.
        // Resuming removes the notification.
        Notification notification = shadowOf(manager).getNotification(1);
        assertEquals(BrowserActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        controller.resume();
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
    }
}
