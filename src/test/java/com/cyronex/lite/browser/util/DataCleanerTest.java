/*
 * Exercises DataCleaner's file helpers: bookmarks exported as Netscape HTML from the shortcut
 * database, a domain whitelist imported from and exported to a text file, screenshots saved as
 * PNG, and downloads enqueued with the system DownloadManager along with a toast. setUp clears
 * ManagerHolder and, through reflection, ToastHelper's static toast field. Without that reset, a
 * toast kept from an earlier test could hide the one ShadowToast checks.
 */
package com.cyronex.lite.browser.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.View.ShortcutItem;
import com.cyronex.lite.browser.View.ToastHelper;
import com.cyronex.lite.browser.database.ShortcutDatabase;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * DataCleaner: bookmarks and whitelist files, screenshots and downloads.
 */
@RunWith(RobolectricTestRunner.class)
public class DataCleanerTest {
    /**
     * TemporaryFolder gives each test a new directory and deletes it afterwards, so export paths
     * never collide between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        ManagerHolder.setManager(null);
        // The field is private and static, so reflection with setAccessible is the only way to
        // reset it, and set(null, null) needs no instance.
        Field toast = ToastHelper.class.getDeclaredField("toast");
        toast.setAccessible(true);
        toast.set(null, null);
    }

    @Test
    public void exportBookmarksWritesShortcutsAsHtml() throws Exception {
        ShortcutDatabase db = new ShortcutDatabase(context);
        db.open(false);
        db.addShortcut(new ShortcutItem("Second", "http://b.example/", null, 1));
        // This item is added second but expected first in the HTML, and its "&" in both URL and
        // title must come out as "&amp;".
        db.addShortcut(new ShortcutItem("Tom & Jerry", "http://a.example/?x=1&y=2", null, 0));
        db.close();
        String path = new File(tmp.getRoot(), "bookmarks.html").getPath();

        // On success the method returns the path it was given.
        assertEquals(path, DataCleaner.exportBookmarks(context, path));
        String html = new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8);
        assertTrue(html, html.startsWith("<!DOCTYPE NETSCAPE-Bookmark-file-1>"));
        assertTrue(html, html.contains("<DL><p>\n"
                + "    <DT><A HREF=\"http://a.example/?x=1&amp;y=2\">Tom &amp; Jerry</A>\n"
                + "    <DT><A HREF=\"http://b.example/\">Second</A>\n"
                + "</DL><p>"));
        // The parent folder does not exist, so the write fails and null is returned; no
        // directories are created.
        assertNull(DataCleaner.exportBookmarks(context, new File(tmp.getRoot(), "no/such.html").getPath()));
    }

    @Test
    public void whitelistImportAddsNewDomainsOnceAndExportsThem() throws Exception {
        File file = tmp.newFile("domains.txt");
        // The file mixes a blank line, a padded entry and a repeat, to cover trimming, skipping
        // and de-duplication.
        Files.write(file.toPath(), Arrays.asList("a.example", "", "  b.example ", "a.example"));

        // 2 counts "a.example" and the trimmed "b.example"; the blank line is skipped and the
        // repeated a.example is counted once.
        assertEquals(2, DataCleaner.importWhitelist(context, file));
        // Re-importing the same file adds nothing, because both domains are already in the
        // whitelist.
        assertEquals(0, DataCleaner.importWhitelist(context, file));
        // A missing file returns -1, which tells "could not read" apart from the 0 for "nothing
        // new".
        assertEquals(-1, DataCleaner.importWhitelist(context, new File(tmp.getRoot(), "missing.txt")));

        File exported = DataCleaner.getWhitelistFile(context);
        assertEquals(exported.getPath(), DataCleaner.exportWhitelist(context));
        assertEquals(context.getFilesDir(), exported.getParentFile());
        // The exported file holds one domain per line, trimmed, in import order.
        assertEquals(Arrays.asList("a.example", "b.example"), Files.readAllLines(exported.toPath()));
    }

    @Test
    public void saveScreenshotWritesDecodablePng() {
        Bitmap bitmap = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);

        String path = DataCleaner.saveScreenshot(context, bitmap, "shot.png");
        // Decoding the written file proves real PNG bytes, and the 6x4 size shows no scaling.
        Bitmap decoded = BitmapFactory.decodeFile(path);
        assertNotNull(decoded);
        assertEquals(6, decoded.getWidth());
        assertEquals(4, decoded.getHeight());
    }

    @Test
    public void downloadEnqueuesRequestAndToasts() {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);

        // The title, "report.pdf", comes from the last path segment of the URL.
        DataCleaner.download(context, "http://127.0.0.1:9/files/report.pdf", null, "application/pdf");
        ShadowDownloadManager shadow = shadowOf(manager);
        assertEquals(1, shadow.getRequestCount());
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadow.getRequest(0));
        assertEquals("report.pdf", request.getTitle().toString());
        assertEquals("application/pdf", request.getMimeType().toString());
        // The destination is a file of the same name under a Download directory.
        assertTrue(request.getDestination().getPath().endsWith("/Download/report.pdf"));
        // The toast text is compared with the string resource, so the check follows any
        // translation.
        assertEquals(context.getString(R.string.toast_start_download), ShadowToast.getTextOfLatestToast());
    }
}
