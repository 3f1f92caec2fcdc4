/*
 * Background worker that sleeps while the task stack is empty, then pops the newest request. It
 * renders the request with applyFilter, caches the result weakly under its effect type and posts a
 * DisplayTask to the UI thread. It ends on interruption or an OutOfMemoryError.
 */
package com.bramerel.collage.filters;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bramerel.collage.EffectType;

import java.lang.ref.WeakReference;

class LoaderThread extends Thread {
	final ThumbnailLoader loader;

	LoaderThread(ThumbnailLoader loader) {
		this.loader = loader;
	}

	public void run() {
		do {
			try {
				if (this.loader.taskStack.tasks.size() == 0) {
					synchronized (this.loader.taskStack.tasks) {
						this.loader.taskStack.tasks.wait();
					}
				}
				if (this.loader.taskStack.tasks.size() != 0) {
					LoadTask t;
					synchronized (this.loader.taskStack.tasks) {
						t = (LoadTask) this.loader.taskStack.tasks.pop();
					}
					Bitmap bitmap = this.loader.applyFilter(t.filterType, t.source);
					this.loader.bitmapCache.put(t.filterType,
							new WeakReference(bitmap));
					// A view whose tag now names another effect has been reused, so the stale
					// result is only cached. The tag must be an EffectType and the context an
					// Activity.
					if (((EffectType) t.imageView.getTag()).equals(t.filterType)) {
						((Activity) t.imageView.getContext())
								.runOnUiThread(new DisplayTask(this.loader, bitmap,
										t.imageView, t.placeholderView));
					}
				}
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
				System.gc();
				return;
			} catch (InterruptedException e) {
				return;
			}
		} while (!Thread.interrupted());
	}
}
