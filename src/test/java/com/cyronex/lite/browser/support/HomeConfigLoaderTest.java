/*
 * Exercises HomeConfigLoader against real prefs and the shortcut database. On an empty prefs
 * store, loading imports a bundled config: four shortcuts, version 1 and two search engines. A
 * FetchConfigTask run against a local StubServer then saves a served version-2 config and several
 * related prefs, and the next loadHomeConfig applies it. saveHomeConfig keeps only strictly newer
 * versions, and buildHomeUrl joins the apihost pref with a hashed device id.
 */
package com.cyronex.lite.browser.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.TestServer;
import com.cyronex.lite.browser.View.SearchEngine;
import com.cyronex.lite.browser.View.ShortcutItem;
import com.cyronex.lite.browser.database.ShortcutDatabase;
import com.cyronex.lite.browser.task.FetchConfigTask;
import com.cyronex.lite.browser.util.ManagerHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.StubServer;

/**
 * The home config: the bundled home.txt on a first start, the served config from FetchConfigTask,
 * the version rule for saving it, the search engines, and the config URL.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeConfigLoaderTest {
    private Context context;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Each Robolectric test gets a fresh application, so the default prefs below start empty
        // and the first load counts as a first start.
        context = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // ManagerHolder keeps a static manager, so it is cleared here to stop one test's manager
        // leaking into the next.
        ManagerHolder.setManager(null);
        // Runs AsyncTask background work inline on the calling thread, so
        // FetchConfigTask.execute() has finished its download by the time the next statement runs.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void firstStartImportsBundledHome() {
        HomeConfigLoader.loadHomeConfig(context);

        assertEquals(Arrays.asList("Portal", "Apps", "Mail", "News"), shortcutTitles());
        // The default of 0 means this passes only if the bundled load actually stored version 1.
        assertEquals(1, prefs.getInt(context.getString(R.string.sp_home_version), 0));
        List<SearchEngine> engines = HomeConfigLoader.loadSearchEngines(context);
        assertEquals(2, engines.size());
        assertEquals("Search Example https://search.example/?q=",
                engines.get(0).getTitle() + " " + engines.get(0).getUrl());
    }

    @Test
    public void newerServedConfigIsSavedAndReplacesShortcuts() throws Exception {
        // The bundled load comes first so the stored version is 1, which makes the served version
        // 2 count as newer and get saved.
        HomeConfigLoader.loadHomeConfig(context);
        StubServer server = TestServer.start(context);
        try {
            new FetchConfigTask(context).execute();
        } finally {
            // Stopping in finally is enough because the inline executor has already completed the
            // task inside execute().
            server.stop();
        }

        assertEquals(2, prefs.getInt(context.getString(R.string.sp_home_version), 0));
        // 86400000 ms is 24 * 60 * 60 * 1000, one day, as served in the config.
        assertEquals(86400000L, PrefsHelper.getLong(context, "fretime"));
        assertEquals(3, PrefsHelper.getInt(context, "frecount", 0));
        assertEquals("http://ads.example/js/banner.js", PrefsHelper.getString(context, "jshost", null));
        assertEquals("http://portal.example/", PrefsHelper.getString(context, "jshome", null));
        assertEquals("http://nav.example/", PrefsHelper.getString(context, "homeSecond", null));

        // A second load applies the saved version-2 config; the exact four-title list shows the
        // bundled shortcuts were replaced rather than appended to.
        HomeConfigLoader.loadHomeConfig(context);
        assertEquals(Arrays.asList("Weather", "Videos", "Shopping", "Headlines"), shortcutTitles());
        assertEquals("Server Search", HomeConfigLoader.loadSearchEngines(context).get(0).getTitle());
    }

    @Test
    public void olderOrEqualVersionIsNotSaved() {
        HomeConfigLoader.loadHomeConfig(context);
        // A snapshot of the bundled content, used to prove that the two saves below change
        // nothing.
        String bundled = savedContent();
        // Version 1 equals the stored version and version 0 is lower, so neither may overwrite the
        // content.
        HomeConfigLoader.saveHomeConfig(context, "{\"version\":1,\"shorts\":[]}");
        HomeConfigLoader.saveHomeConfig(context, "{\"version\":0,\"shorts\":[]}");
        assertEquals(bundled, savedContent());
        // The comparison is strictly greater-than: the equal version 1 is rejected and version 2
        // is accepted.
        assertFalse(HomeConfigLoader.isNewerVersion(context, "{\"version\":1}"));
        assertTrue(HomeConfigLoader.isNewerVersion(context, "{\"version\":2}"));
    }

    @Test
    public void homeUrlUsesApiHostAndHashedDeviceId() {
        // The trailing slash is kept, and the expected URL below has a double slash, so the path
        // is appended without normalising.
        PrefsHelper.putString(context, "apihost", "http://127.0.0.1:9/browser/");
        // A null ANDROID_ID makes the loader fall back to a generated id stored under the
        // "deviceid" pref, whose SHA-1 is expected as udid.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        String url = HomeConfigLoader.buildHomeUrl(context);
        assertTrue(url, url.startsWith("http://127.0.0.1:9/browser//homeinfo.php?&udid="
                + HashUtils.sha1(PrefsHelper.getString(context, "deviceid", null)) + "&"));
        // A second call gives the same URL, so the generated deviceid is stored once and reused
        // rather than regenerated.
        assertEquals(url, HomeConfigLoader.buildHomeUrl(context));

        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "abc");
        // Once ANDROID_ID is set, the udid is no longer the hash of the earlier stored deviceid
        // but a fixed value tied to "abc".
        assertTrue(HomeConfigLoader.buildHomeUrl(context)
                .contains("&udid=a9993e364706816aba3e25717850c26c9cd0d89d&"));
        // sha1 rejects a blank string instead of hashing it.
        assertThrows(IllegalArgumentException.class, () -> HashUtils.sha1(" "));
    }

    /**
     * Opens the database, reads the titles in list order and closes it on each call, so every
     * assertion sees the committed state.
     */
    private List<String> shortcutTitles() {
        ShortcutDatabase db = new ShortcutDatabase(context);
        db.open(true);
        List<String> titles = new ArrayList<>();
        for (ShortcutItem item : db.listShortcuts()) {
            titles.add(item.getTitle());
        }
        db.close();
        return titles;
    }

    /**
     * Reads the raw saved config string; null means nothing has been saved yet.
     */
    private String savedContent() {
        return prefs.getString(context.getString(R.string.sp_home_content), null);
    }
}
