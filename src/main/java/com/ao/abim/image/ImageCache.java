/*
 * Keeps cached image files in a "dli" folder under the app cache directory and prunes old files
 * once, when the singleton is first built. getCacheFile depends on getInstance having run first,
 * because the constructor sets the static cacheDir.
 */
package com.ao.abim.image;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class ImageCache {

	private static ImageCache instance;
	private static File cacheDir;

	public static ImageCache getInstance(Context context) {
		if (instance == null) {
			synchronized (ImageCache.class) {
				if (instance == null) {
					instance = new ImageCache(context);
				}
			}
		}
		return instance;
	}

	/**
	 * Names the file after the URL's String hashCode, so the same URL maps to the same file on
	 * every call.
	 */
	public static File getCacheFile(String url) {
		String fileName = String.valueOf(url.hashCode());
		return new File(cacheDir, fileName);
	}

	private ImageCache(Context context) {
		cacheDir = new File(context.getCacheDir(), "dli");
		if (!context.getCacheDir().exists()) {
			context.getCacheDir().mkdirs();
		}

		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		
		trimCache(10);
	}

	private void trimCache(int maxCache) {
		if (cacheDir == null) {
			return;
		}
		File[] files = cacheDir.listFiles();
		if (files == null) {
			return;
		}
		// With maxCache 10, trimming starts at 10 files. The loop deletes the oldest files, up to
		// the file count minus 10 but never more than 10: 15 files lose 5, and 25 files lose 10.
		if (files.length < maxCache) {
			return;
		}
		try {
			// the list is backed by the array, so sorting the array orders the list by age
			List<File> list = Arrays.asList(files);
			Arrays.sort(files, new LastModifiedComparator());
			int remain = maxCache;
			for(int i = 0; i < list.size() - remain; i++) {
				if (i < remain) {
					list.get(i).delete();
				}
			}
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
}
