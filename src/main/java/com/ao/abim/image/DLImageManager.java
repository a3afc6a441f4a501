/*
 * Downloads images by URL into a file cache and puts them into ImageViews. fillImage shows a
 * cached file at once on the caller's thread. Otherwise cacheAllImage runs a CacheImageTask on a
 * background scheduler, and ImageViewCallback then reads the written file on the main thread.
 * cacheImage keeps a per-URL flag map, so a second request for a URL that is already downloading
 * returns false instead of starting another download.
 */
package com.ao.abim.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.ao.cc.handler.DefaultHandlers;
import com.ao.cc.scheduler.MainScheduler;
import com.ao.cc.provider.ServiceLocator;
import com.ao.cc.subscription.SubscribeHandler;
import com.ao.cc.task.TaskRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.Callable;

public class DLImageManager {
	private static final String TAG = "DLI";
	/**
	 * Maps a URL to true while cacheImage downloads it and sets it back to false when the download
	 * ends. A false or absent entry means no download is running.
	 */
	private static HashMap<String, Boolean> adImageLoadingMap = new HashMap<String, Boolean>();
	
	
	private static void cacheAllImage(final Context context, final ImageView target, String imageUrl) {
		
		// Only URLs starting with http are scheduled. Null, empty or other schemes stop here with
		// a log and leave the view unchanged.
		if (TextUtils.isEmpty(imageUrl) || !imageUrl.startsWith("http")) {
			Log.e(TAG, "image url unavailable");
			return;
		}
		
		Callable<Object> job = new CacheImageTask(context, imageUrl);
		
		TaskRunner
			.run(job)
			.subscribeOn(ServiceLocator.getService()) //异步
			.observeOn(MainScheduler.getMainThread())
			.subscribe(new ImageViewCallback(context, imageUrl, target), DefaultHandlers.ON_ERROR, DefaultHandlers.ON_COMPLETE, SubscribeHandler.INSTANCE);
	}

	/**
	 * Returns true only when the cache file exists after the call. An existing file returns at
	 * once, and a running download of the same URL returns false. Otherwise the bytes are
	 * downloaded, decoded and stored as PNG.
	 */
	static boolean cacheImage(Context context, String imageUrl) {
		if(null == imageUrl || imageUrl.equals("")){
			return false;
		}
		if(isImageCache(context, imageUrl)){
			return true;
		}
		if(adImageLoadingMap.containsKey(imageUrl) && adImageLoadingMap.get(imageUrl)){
			return false;
		}
		adImageLoadingMap.put(imageUrl, true);
		boolean ret;
		try {
			InputStream in;
			byte[] dataBuf;
			Bitmap image;
			
			try {
				ImageCache.getInstance(context);
				File file = ImageCache.getCacheFile(imageUrl);
				URL url = new URL(imageUrl);
				in = url.openStream();
				dataBuf = readInputStream(in);
				image = BitmapFactory.decodeByteArray(dataBuf, 0, dataBuf.length);
				// Bytes that are no image leave no cache file, so a later call downloads again.
				if (image == null) {
					throw new IOException("not an image: " + imageUrl);
				}
				
				// The decoded bitmap is written back as PNG, so the file holds re-encoded pixels
				// rather than the downloaded bytes. PNG ignores the quality value of 100.
				FileOutputStream fos = new FileOutputStream(file);
				try {
					image.compress(Bitmap.CompressFormat.PNG, 100, fos);
					fos.flush();
				} finally {
					fos.close();
				}
			} catch (Exception e) {
				Log.e(TAG, "ci:" + e.getLocalizedMessage());
			}
		}
		finally{
			ret = isImageCache(context, imageUrl);
		}
		adImageLoadingMap.put(imageUrl, false);
		return ret;
	}

	public static void fillImage(Context context, String imageUrl, ImageView target) {
		
		if (isImageCache(context, imageUrl)) {
			Bitmap bm = getImage(context, imageUrl);
			if (target != null) {
				target.setImageBitmap(bm);
			} else {
				Log.e(TAG, "image NULL");
			}
		} else {
			cacheAllImage(context, target, imageUrl);
		}
	}

	/**
	 * Returns null when the file is missing, cannot be read, or does not decode.
	 */
	static Bitmap getImage(Context context, String imageUrl) {

		ImageCache.getInstance(context);
		File file = ImageCache.getCacheFile(imageUrl);

		if (file.exists()) {
			try (FileInputStream in = new FileInputStream(file)) {
				return BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				Log.e(TAG, "gi:" + e.getLocalizedMessage());
				return null;
			}
		} else {
			return null;
		}
	}

	private static boolean isImageCache(Context ctx, String url) {
		if (url == null) {
			return false;
		}
		ImageCache.getInstance(ctx);
		File file = ImageCache.getCacheFile(url);
		if (file.exists()) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Reads the whole stream into memory in 4 KB chunks and always closes the input, even when a
	 * read fails.
	 */
	private static byte[] readInputStream(InputStream in) throws IOException {
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024 * 4];
		int len = 0;
		try {
			while ((len = in.read(buffer)) != -1) {
				outStream.write(buffer, 0, len);
			}
		} finally {
			in.close();
		}
		outStream.close();
		return outStream.toByteArray();
	}
}
