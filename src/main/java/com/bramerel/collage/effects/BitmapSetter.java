/*
 * Runnable that LoaderThread posts to a thumbnail's ImageView to show a finished preview on the UI
 * thread. It hides the progress view, then shows the rendered bitmap, or the owner's placeholder
 * resource when rendering returned null.
 */
package com.bramerel.collage.effects;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

class BitmapSetter implements Runnable {
	Bitmap bitmap;
	final EffectBitmap loader;
	ImageView imageView;
	View progressView;

	public BitmapSetter(EffectBitmap paramBitmapManager, Bitmap bitmap,
			ImageView imageView, View progressView) {
		this.loader = paramBitmapManager;
		this.bitmap = bitmap;
		this.imageView = imageView;
		this.progressView = progressView;
	}

	public void run() {
		try {
			if (progressView != null)
				progressView.setVisibility(View.GONE);
			if (this.bitmap != null) {
				imageView.setImageBitmap(bitmap);
			} else {
				// A placeholder id of zero means none, so the view keeps the small source bitmap
				// it was given earlier.
				if (loader.placeholderResId != 0) {
					imageView.setImageResource(loader.placeholderResId);
				}
			}
		} catch (OutOfMemoryError e) {
			// Recycling frees the bitmap's pixel memory at once instead of waiting for it to
			// become unreachable.
			if (this.bitmap != null) {
				bitmap.recycle();
			}
			this.bitmap = null;
			System.gc();
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
