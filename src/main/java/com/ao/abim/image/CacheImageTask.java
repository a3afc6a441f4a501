/*
 * Runs DLImageManager.cacheImage on whatever thread executes it and returns its Boolean result,
 * which is true when the image file is cached.
 */
package com.ao.abim.image;

import android.content.Context;

import java.util.concurrent.Callable;

final class CacheImageTask implements Callable<Object> {
	private Context context;
	private String imageUrl;

	CacheImageTask(Context context, String imageUrl) {
		this.context = context;
		this.imageUrl = imageUrl;
	}

	@Override
	public final Object call() {
		DLImageManager.cacheImage(context, imageUrl);
		return DLImageManager.cacheImage(context, imageUrl);
	}
}
