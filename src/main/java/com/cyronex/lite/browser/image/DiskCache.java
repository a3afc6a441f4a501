/*
 * Maps an image URL to a file in a cache folder chosen once at construction: a folder on external
 * storage when it is mounted, otherwise the app's internal cache directory.
 */
package com.cyronex.lite.browser.image;

import android.content.Context;

import java.io.File;

public class DiskCache {
    private static String DIR_NAME = "browser-img";

    private File cacheDir;

    public DiskCache(Context context) {
        // Find the dir to save cached images
        if (android.os.Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED))
            this.cacheDir = new File(android.os.Environment.getExternalStorageDirectory(), DIR_NAME);
        else
            this.cacheDir = context.getCacheDir();

        if (!this.cacheDir.exists())
            this.cacheDir.mkdirs();
    }

    public File getFile(String url) {
        // The file name is the NameEncoder form of the URL bytes, so ImageLoader can test for a
        // cached copy by checking whether that file exists.
        String filename = NameEncoder.encode(url.getBytes());
        return new File(this.cacheDir, filename);
    }
}
