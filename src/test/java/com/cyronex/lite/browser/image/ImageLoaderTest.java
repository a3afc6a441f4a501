/*
 * Serves real or junk bytes from a temporary folder through the stub server and lets ImageLoader
 * prefetch them into its disk cache. It then checks three things: display decodes the cached PNG
 * at reduced size, undecodable bytes leave no cache file, and bundled icons load by name with a
 * stub as fallback.
 */
package com.cyronex.lite.browser.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.cyronex.lite.browser.R;
import com.cyronex.lite.browser.TestServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import server.StubServer;

/**
 * ImageLoader: prefetch into the disk cache, display from it, and bundled asset icons.
 */
@RunWith(RobolectricTestRunner.class)
public class ImageLoaderTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Serves the bytes as browser/icon.png, prefetches it with the loader and returns its URL.
     */
    private String prefetchServedIcon(ImageLoader loader, byte[] icon) throws Exception {
        File dir = tmp.newFolder();
        // TestServer.base ends in /browser/, so the file must sit under browser/ in the served
        // folder to answer that URL.
        File file = new File(dir, "browser/icon.png");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), icon);
        StubServer server = TestServer.start(context, dir);
        String url = TestServer.base(server) + "icon.png";
        try {
            loader.prefetch(url);
            // Shutting the download executor down and awaiting it is how the test knows the
            // asynchronous prefetch has finished before it checks the cache.
            loader.downloadExecutor.shutdown();
            assertTrue(loader.downloadExecutor.awaitTermination(10, TimeUnit.SECONDS));
        } finally {
            // The server stops here, before display is called, so display can succeed only from
            // what the prefetch stored.
            server.stop();
        }
        return url;
    }

    @Test
    public void prefetchFillsDiskCacheAndDisplayDecodesItSampled() throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(640, 320, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        ImageLoader loader = new ImageLoader(context);
        String url = prefetchServedIcon(loader, png.toByteArray());
        // A fresh DiskCache finds the file for the same URL, so the cached location does not
        // depend on the loader instance.
        assertTrue(new DiskCache(context).getFile(url).isFile());

        ImageView view = new ImageView(context);
        loader.display(url, view);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // The 640 by 320 source comes back as 320 by 160, both sides halved.
        assertEquals(320, shown.getWidth());
        assertEquals(160, shown.getHeight());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void undecodableDownloadLeavesNoCacheFile() throws Exception {
        String url = prefetchServedIcon(new ImageLoader(context), "not an image".getBytes());
        assertFalse(new DiskCache(context).getFile(url).exists());
    }

    @Test
    public void displayAssetLoadsEncodedNameOrStub() {
        ImageLoader loader = new ImageLoader(context);
        loader.setStubImageId(R.drawable.ic_launcher);
        ImageView view = new ImageView(context);

        // home_news yields a bundled bitmap 48 pixels wide, while no_such_icon falls back to the
        // stub drawable set above.
        loader.displayAsset("home_news", view);
        assertEquals(48, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
        loader.displayAsset("no_such_icon", view);
        assertEquals(R.drawable.ic_launcher, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
