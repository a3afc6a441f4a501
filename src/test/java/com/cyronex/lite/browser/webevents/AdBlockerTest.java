/*
 * Tests AdBlocker's block, allow and hide rules and the refresh of its three list files. setUp
 * starts a local StubServer, clears the singleton by reflection so every test runs init on a new
 * instance, and queues AsyncTasks in downloads instead of running them. A test therefore decides
 * when DownloadTask runs by calling runDownloads. Rules become usable only some time after init,
 * so tests poll with await on a known rule before asserting. Fresh adtime and jstime values keep
 * init from queueing downloads.
 */
package com.cyronex.lite.browser.webevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.cyronex.lite.browser.TestServer;
import com.cyronex.lite.browser.support.PrefsHelper;
import com.cyronex.lite.browser.task.DownloadTask;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * AdBlocker's rule lists: block, allow, plain and hide rules, and the refresh of stale lists from
 * the rule host through DownloadTask.
 */
@RunWith(RobolectricTestRunner.class)
public class AdBlockerTest {
    /**
     * Milliseconds in one day: 24 * 60 * 60 * 1000 = 86400000.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    /**
     * The three list files under filesDir; the order matches the lists downloaded() returns.
     */
    private static final List<String> LISTS = Arrays.asList("adblock.txt", "adkill.txt", "adjs.txt");

    /**
     * Holds the queued AsyncTask runnables until runDownloads drains them.
     */
    private final List<Runnable> downloads = new ArrayList<>();
    private Context context;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = TestServer.start(context);
        Field instance = AdBlocker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Tasks are collected rather than run, so no download happens until a test asks for it.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void bundledRulesBlockAllowAndHide() throws Exception {
        // Timestamps of now mark every list as fresh, so init starts no download and only the
        // bundled rules apply.
        PrefsHelper.putLong(context, "adtime", System.currentTimeMillis());
        PrefsHelper.putLong(context, "jstime", System.currentTimeMillis());
        AdBlocker blocker = AdBlocker.getInstance();
        blocker.init(context);
        // Waits until a bundled rule matches, which shows the rules have finished loading.
        await(() -> blocker.isBlocked("http://cdn.example/x.adtrack.js"));

        assertTrue(blocker.isBlocked("https://ads.example/banner.png"));
        // Covers three rule kinds: host (ads.example), path (/adserver/) and a plain substring
        // inside the file name.
        assertTrue(blocker.isBlocked("http://cdn.example/adserver/x.js"));
        assertTrue(blocker.isBlocked("http://cdn.example/top-banner-ad.png"));
        assertFalse(blocker.isBlocked("http://example.com/page"));
        // An allow rule under /allowed/ matches, while the plain banner on the same host is not
        // allowed.
        assertTrue(blocker.isAllowed("http://ads.example/allowed/img.png"));
        assertFalse(blocker.isAllowed("http://ads.example/banner.png"));

        String news = blocker.getInjectedScript("http://www.news.example/story");
        assertTrue(news, news.startsWith("var ruleList = new Array(\".ad-banner\",\"div.sponsored\");\r\n"));
        assertTrue(news.contains("function adKill(ruleList)"));
        assertTrue(news.endsWith("document.body.appendChild(newscript);}}"));
        // A host with no hide rules still gets the script, but with an empty array.
        assertTrue(blocker.getInjectedScript("http://example.com/").startsWith("var ruleList = new Array();\r\n"));
    }

    @Test
    public void shortPlainRuleAndQuotedHideSelectorFromList() throws Exception {
        PrefsHelper.putLong(context, "adtime", System.currentTimeMillis());
        PrefsHelper.putLong(context, "jstime", System.currentTimeMillis());
        // A list file already present in filesDir before init is read as a rule source.
        Files.write(context.getFileStreamPath("adblock.txt").toPath(),
                "/ad\nquote.example##a[href=\"promo\"]\n".getBytes(StandardCharsets.UTF_8));
        AdBlocker blocker = AdBlocker.getInstance();
        blocker.init(context);
        await(() -> blocker.isBlocked("http://cdn.example/ad.js"));

        assertFalse(blocker.isBlocked("http://example.com/page"));
        String script = blocker.getInjectedScript("http://quote.example/");
        // Inner double quotes of the selector are backslash-escaped so it stays valid inside the
        // JS string literal.
        assertTrue(script, script.startsWith("var ruleList = new Array(\"a[href=\\\"promo\\\"]\");\r\n"));
    }

    @Test
    public void firstStartDownloadsAndLoadsServedLists() throws Exception {
        // No timestamps are stored here, so all lists count as stale and init queues all three
        // downloads.
        AdBlocker blocker = AdBlocker.getInstance();
        blocker.init(context);
        await(() -> blocker.isBlocked("http://cdn.example/x.adtrack.js"));
        // Served rules are absent until the queued downloads run.
        assertFalse(blocker.isBlocked("http://served-ads.example/x"));
        runDownloads();
        await(() -> blocker.isBlocked("http://served-ads.example/x"));

        // All three files exist after the downloads, as listed in LISTS.
        assertEquals(LISTS, downloaded());
        // adtime is set when adblock.txt is downloaded, so it now falls within the last day.
        assertTrue(System.currentTimeMillis() - PrefsHelper.getLong(context, "adtime") < DAY);
        String script = blocker.getInjectedScript("http://example.com/");
        assertTrue(script, script.startsWith("var ruleList = new Array(\".served-ad\");\r\n"));
        // The served adjs.txt replaces the script body that follows the rule array.
        assertTrue(script.endsWith("window.adJsSource = 'server'; return true; }"));
    }

    @Test
    public void onlyStaleListsAreDownloaded() {
        // Ages one minute short of 7 days (adblock) and 2 days (adkill and adjs) download nothing,
        // while reaching exactly 7 or 2 days makes those lists stale.
        assertEquals(Collections.emptyList(), downloadedOnInit(7 * DAY - 60000, 2 * DAY - 60000));
        assertEquals(Arrays.asList("adblock.txt"), downloadedOnInit(7 * DAY, 0));
        assertEquals(Arrays.asList("adkill.txt", "adjs.txt"), downloadedOnInit(0, 2 * DAY));
    }

    @Test
    public void failedDownloadKeepsFileAndSkipsCallback() throws Exception {
        File list = context.getFileStreamPath("adblock.txt");
        Files.write(list.toPath(), "old".getBytes(StandardCharsets.UTF_8));
        boolean[] called = {false};
        new DownloadTask(context, () -> called[0] = true)
                .execute(TestServer.base(server) + "missing.php", "adblock.txt");
        runDownloads();

        assertEquals("old", new String(Files.readAllBytes(list.toPath()), StandardCharsets.UTF_8));
        assertFalse(called[0]);
    }

    /**
     * Deletes the lists first so that file existence reflects only this init's downloads; the same
     * singleton is re-initialised on each call.
     */
    private List<String> downloadedOnInit(long adAge, long jsAge) {
        for (String name : LISTS) {
            context.deleteFile(name);
        }
        long now = System.currentTimeMillis();
        PrefsHelper.putLong(context, "adtime", now - adAge);
        PrefsHelper.putLong(context, "jstime", now - jsAge);
        AdBlocker.getInstance().init(context);
        runDownloads();
        return downloaded();
    }

    private List<String> downloaded() {
        List<String> names = new ArrayList<>();
        for (String name : LISTS) {
            if (context.getFileStreamPath(name).exists()) {
                names.add(name);
            }
        }
        return names;
    }

    private void runDownloads() {
        for (Runnable download : downloads) {
            download.run();
        }
        downloads.clear();
        // Idles the main looper so results the tasks posted there, such as writes and callbacks,
        // run before files are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Allows ten seconds before failing, checking every 10 ms.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(10);
        }
    }
}
