/*
 * Runs DLImageManager against a StubServer that serves files from a temporary folder. The tests
 * cover three cases: a first fillImage that downloads, caches under dli and binds on the main
 * thread; a later bind from the cache with the server stopped; and the rejection of empty and
 * non-http URLs. setUp clears ImageCache's static state, so each test builds its cache against
 * that test's application.
 */
package com.ao.abim.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import server.StubServer;

/**
 * fillImage: download into the dli cache and bind on the main thread, bind from the cache, and
 * reject URLs that are not http.
 */
@RunWith(RobolectricTestRunner.class)
public class DLImageManagerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final Context context = RuntimeEnvironment.getApplication();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // instance and cacheDir are static. Without this reset, a cache created in an earlier test
        // would keep pointing at the previous application's cache directory.
        for (String name : new String[] {"instance", "cacheDir"}) {
            Field field = ImageCache.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void downloadsIntoCacheThenBindsFromIt() throws Exception {
        // A 4x3 bitmap; the width of 4 is checked after the bind to show the downloaded image was
        // decoded.
        Bitmap png = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        png.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(folder.newFile("ad.png"))) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Port 0 lets the server pick a free port; port() reports the one it chose.
        server = new StubServer(folder.getRoot(), 0);
        String url = "http://127.0.0.1:" + server.port() + "/ad.png";
        List<Thread> setters = new CopyOnWriteArrayList<>();
        // Records the thread of each setImageBitmap call, to prove the bind happens exactly once
        // and on the main thread.
        ImageView view = new ImageView(context) {
            @Override
            public void setImageBitmap(Bitmap bitmap) {
                setters.add(Thread.currentThread());
                super.setImageBitmap(bitmap);
            }
        };

        DLImageManager.fillImage(context, url, view);
        long deadline = System.currentTimeMillis() + 10_000;
        // The download runs off the main thread and posts the bind. Each pass sleeps 10 ms and
        // then idles the main looper so the posted bind can run, for up to 10 s.
        while (setters.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(List.of(Looper.getMainLooper().getThread()), setters);
        assertEquals(4, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        // The cache file name is the URL's String.hashCode, so the same URL always maps to the
        // same file.
        assertTrue(new File(context.getCacheDir(), "dli/" + url.hashCode()).isFile());

        // With the server gone, only the cache can supply the second image. The drawable is
        // checked without idling the looper, so the cached bind happens inside fillImage.
        server.stop();
        server = null;
        ImageView cached = new ImageView(context);
        DLImageManager.fillImage(context, url, cached);
        assertNotNull(cached.getDrawable());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void undecodableDownloadIsNotCached() throws Exception {
        try (FileOutputStream out = new FileOutputStream(folder.newFile("ad.png"))) {
            out.write("not an image".getBytes());
        }
        server = new StubServer(folder.getRoot(), 0);
        String url = "http://127.0.0.1:" + server.port() + "/ad.png";

        assertFalse(DLImageManager.cacheImage(context, url));
        // A download that cannot be decoded leaves no file behind, so a later fillImage cannot
        // bind it from the cache.
        assertFalse(new File(context.getCacheDir(), "dli/" + url.hashCode()).exists());
    }

    @Test
    public void emptyOrNonHttpUrlOnlyLogs() {
        ImageView view = new ImageView(context);
        DLImageManager.fillImage(context, "", view);
        DLImageManager.fillImage(context, "ftp://127.0.0.1/ad.png", view);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(view.getDrawable());
        // The dli directory exists but is empty. list() returning an array rather than null shows
        // the directory was created even though nothing was stored.
        assertEquals(0, new File(context.getCacheDir(), "dli").list().length);
        assertEquals(2, ShadowLog.getLogsForTag("DLI").stream()
                .filter(log -> log.msg.equals("image url unavailable")).count());
    }
}
