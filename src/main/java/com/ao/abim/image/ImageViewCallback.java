/*
 * Main-thread step after a download. It ignores the task result, reads the cached file again, and
 * sets the bitmap only when both the bitmap and the view are non-null.
 */
package com.ao.abim.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.ao.cc.callback.Callback;

final class ImageViewCallback implements Callback {
	private Context context;
	private String imageUrl;
	private ImageView view;

	ImageViewCallback(Context ctx, String url, ImageView imageView) {
		this.context = ctx;
		this.imageUrl = url;
		this.view = imageView;
	}

	@Override
	public final void applyBitmap(Object t) {
		Bitmap image = DLImageManager.getImage(context, imageUrl);
		if(image != null && view != null) {
			view.setImageBitmap(image);
		}
	}
}
