/*
 * Runs on the UI thread, posted by LoaderThread, to show a finished thumbnail. It hides the
 * placeholder view, then shows the bitmap, or the placeholder drawable when the bitmap is null.
 */
package com.bramerel.collage.filters;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class DisplayTask implements Runnable {
	final ThumbnailLoader loader;
	Bitmap bitmap;
	ImageView imageView;
	View placeholderView;

	public DisplayTask(ThumbnailLoader loader, Bitmap bitmap,
			ImageView imageView, View placeholderView) {
		this.loader = loader;
		this.bitmap = bitmap;
		this.imageView = imageView;
		this.placeholderView = placeholderView;
	}

	public void run() {
		try {
			if (placeholderView != null) {
				placeholderView.setVisibility(View.GONE);
			}
			if (bitmap != null) {
				imageView.setImageBitmap(bitmap);
			} else if (loader.placeholderResId != 0) {
				imageView.setImageResource(loader.placeholderResId);
			}
		} catch (OutOfMemoryError e) {
			if (bitmap != null) {
				bitmap.recycle();
			}
			bitmap = null;
			System.gc();
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
