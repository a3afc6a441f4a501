/*
 * Shows images in ImageView widgets by trying a memory cache, then a disk cache, then a background
 * download. display records which URL each view should show and tries the soft-reference memory
 * cache and the sampled disk file on the caller's thread. Only on a miss does it queue a
 * LoadRunnable, which downloads, stores the bitmap and posts a DisplayRunnable back to the UI
 * thread. Both runnables compare the view's current URL in imageViews with their own request and
 * drop the result if the view has since been given another URL. prefetch fills only the disk
 * cache, on a separate pool.
 */
package com.cyronex.lite.browser.image;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoader {
    MemoryCache memoryCache = new MemoryCache();
    DiskCache diskCache;
    /**
     * Maps each view to the URL it should show now. Weak keys let discarded views be collected,
     * and the synchronized wrapper is needed because the UI thread and pool threads both read it.
     */
    private Map<ImageView, String> imageViews = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());
    ExecutorService loadExecutor;
    ExecutorService downloadExecutor;

    /**
     * Drawn when a load yields no bitmap or an asset is missing; stays 0 until setStubImageId is
     * called.
     */
    private int stubImageId;

    public ImageLoader(Context context) {
        this.diskCache = new DiskCache(context);
        // Display loads and prefetch downloads use separate pools of five threads each, so queued
        // prefetches do not occupy the threads that serve visible views.
        loadExecutor = Executors.newFixedThreadPool(5);
        downloadExecutor = Executors.newFixedThreadPool(5);
    }

    private Bitmap loadAssetBitmap(Context context, String fn) throws IOException {
        AssetManager am = context.getAssets();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        try (InputStream in = am.open(fn)) {
            return BitmapFactory.decodeStream(in, null, opts);
        }
    }

    /**
     * Reads the file twice: first only the bounds, then the pixels at a power-of-two sample size.
     * A missing or unreadable file lands in the catch and returns null, which display treats as a
     * disk miss.
     */
    private Bitmap decodeSampledFile(File f) {
        try {
            // Decode image size
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inJustDecodeBounds = true;

            try (FileInputStream in = new FileInputStream(f)) {
                BitmapFactory.decodeStream(in, null, opts);
            }

            int width = opts.outWidth;
            int height = opts.outHeight;

            // within threshold?
            int threshold = 150;
            // Halves both sides while each half stays at least 150. For example, 1000x800 gives
            // 500x400 (scale 2), then 250x200 (scale 4), and stops because 125 is below 150, so
            // about 250x200 pixels are decoded.
            int scale = 1;
            while (true) {
                if (width / 2 < threshold || height / 2 < threshold)
                    break;
                width /= 2;
                height /= 2;
                scale *= 2;
            }

            BitmapFactory.Options opts2 = new BitmapFactory.Options();
            opts2.inSampleSize = scale;
            try (FileInputStream in = new FileInputStream(f)) {
                return BitmapFactory.decodeStream(in, null, opts2);
            }
        } catch (IOException e) {
        }
        return null;
    }

    /**
     * Copies the stream into memory in 4 KB chunks and closes it even when a read fails.
     */
    private byte[] readAllBytes(InputStream is) throws IOException {
        ByteArrayOutputStream oos = new ByteArrayOutputStream();

        byte[] buf = new byte[4096];
        try {
            while (true) {
                int len = is.read(buf);
                if (len == -1)
                    break;
                oos.write(buf, 0, len);
            }
        } finally {
            is.close();
        }
        oos.close();
        return oos.toByteArray();
    }

    /**
     * An existing cache file is served first. Otherwise the whole body is downloaded, decoded and
     * written back re-encoded as PNG at quality 100, so later reads decode that PNG rather than
     * the original bytes. Any network, decode or write failure prints the trace and returns null.
     */
    private Bitmap downloadBitmap(String url) {
        // Check cache
        File cacheFile = diskCache.getFile(url);
        if (cacheFile.exists())
            return decodeSampledFile(cacheFile);

        // URLs starting with R.drawable. are never fetched over the network when uncached; they
        // yield null.
        if (url != null && url.startsWith("R.drawable.")) {
            return null;
        }
        // Update cache
        try {
            byte[] bs = readAllBytes(new URL(url).openStream());
            Bitmap bmp = BitmapFactory.decodeByteArray(bs, 0, bs.length);
            // Bytes that are no image leave no cache file, so a later call downloads again.
            if (bmp == null)
                return null;

            FileOutputStream out = new FileOutputStream(cacheFile);
            try {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } finally {
                out.close();
            }

            return bmp;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void submitLoad(String url, ImageView view) {
        ImageRequest req = new ImageRequest(url, view);
        loadExecutor.submit(new LoadRunnable(req));
    }

    public void setStubImageId(int stubImageId) {
        this.stubImageId = stubImageId;
    }

    /**
     * Does nothing when the URL already has a cache file; otherwise downloads in the background
     * and keeps only the disk copy.
     */
    public void prefetch(String url) {
        if (diskCache.getFile(url).exists())
            return;

        downloadExecutor.submit(new DownloadRunnable(url));
    }

    public void displayAsset(String assetName, ImageView view) {
        // The asset is looked up under the NameEncoder form of its name, the same encoding the
        // disk cache applies to URLs; a missing asset shows the stub image.
        String fileName = NameEncoder.encode(assetName.getBytes());
        try {
            view.setImageBitmap(loadAssetBitmap(view.getContext(), fileName));
        } catch (IOException e) {
            e.printStackTrace();
            view.setImageResource(stubImageId);
        }
    }

    /**
     * True when the view has since been bound to a different URL or is no longer in the map,
     * meaning this request's result must not be shown.
     */
    boolean isViewReused(ImageRequest req) {
        String tag = imageViews.get(req.view);
        return tag == null || !tag.equals(req.url);
    }

    public void display(String url, ImageView view) {
        // Recorded before any lookup, so background runnables still working on an earlier URL for
        // this view see it as reused and discard their result.
        imageViews.put(view, url);

        Bitmap bmp = memoryCache.get(url);
        if (bmp == null) {
            // A disk hit is decoded synchronously on the calling thread; only a full miss goes to
            // the pool.
            bmp = decodeSampledFile(diskCache.getFile(url));
            if (bmp == null) {
                submitLoad(url, view);
                return;
            }
        }

        view.setImageBitmap(bmp);
    }

    class DisplayRunnable implements Runnable {
        Bitmap bitmap;
        ImageRequest request;

        public DisplayRunnable(Bitmap b, ImageRequest r) {
            this.bitmap = b;
            this.request = r;
        }

        @Override
        public void run() {
            // Checked again on the UI thread because display may have rebound the view between
            // posting and running.
            if (isViewReused(this.request))
                return;
            if (bitmap != null)
                this.request.view.setImageBitmap(bitmap);
            else
                this.request.view.setImageResource(stubImageId);
        }

    }

    class LoadRunnable implements Runnable {
        ImageRequest request;

        LoadRunnable(ImageRequest req) {
            this.request = req;
        }

        @Override
        public void run() {
            // Skips the download entirely if the view was rebound while this request waited in the
            // queue.
            if (isViewReused(request))
                return;
            Bitmap bmp = downloadBitmap(request.url);
            // Stored even when null; MemoryCache.get then returns null for it, so a later display
            // call tries disk and network again.
            memoryCache.put(request.url, bmp);

            // Second check after the slow download. The view's context must be an Activity,
            // because it is cast to post the result to the UI thread.
            if (isViewReused(request))
                return;
            // Display the image
            DisplayRunnable dr = new DisplayRunnable(bmp, request);
            ((Activity) request.view.getContext()).runOnUiThread(dr);
        }

    }

    class DownloadRunnable implements Runnable {
        public String url;

        DownloadRunnable(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            // The bitmap is discarded; the call is made for its side effect of writing the disk
            // cache file.
            downloadBitmap(url);
        }
    }

    /**
     * Pairs a URL with the view that asked for it, so a runnable can check whether that view still
     * wants this URL.
     */
    private class ImageRequest {
        public String url;
        public ImageView view;

        public ImageRequest(String url, ImageView view) {
            this.url = url;
            this.view = view;
        }
    }
}
