/*
 * Renders and caches filtered previews of one base bitmap for FilterView16's thumbnails. display
 * serves a live cached bitmap at once; on a miss, enqueue pushes a LoadRequest onto TaskQueue's
 * stack and starts LoaderThread the first time. The thread pops requests newest first, calls
 * applyFilter, stores the result in memoryCache and posts a BitmapSetter to the view. The pending
 * stack is also the lock and wait/notify monitor shared by the caller and the worker.
 * setBaseBitmap must run before renders can produce anything.
 */
package com.bramerel.collage.effects;

import com.bramerel.collage.filters.ImageEffects;
import com.bramerel.collage.save.crop.FilterEffect;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Renders filter previews of one base bitmap on a single background thread. Results are cached per
 * FilterEffect under weak references, so the GC can reclaim them.
 */
public class EffectBitmap {
	private static final String TAG = EffectBitmap.class.getSimpleName();
	/**
	 * Set once in the constructor: a folder on external storage when it is mounted, otherwise the
	 * app's own cache directory. CacheClearTask deletes its contents.
	 */
	File cacheDir;
	/**
	 * Drawable shown by BitmapSetter when a render yields null; zero means no placeholder.
	 */
	final int placeholderResId;
	/**
	 * Maps FilterEffect to WeakReference of Bitmap. An entry whose bitmap was collected stays in the
	 * map with a null referent.
	 */
	HashMap memoryCache = new HashMap();
	int activeLoads = 1;
	/**
	 * Its pending stack is shared with workerThread, which waits on it for new requests.
	 */
	TaskQueue taskQueue = new TaskQueue(this);
	/**
	 * Created with this object but started only by the first enqueue.
	 */
	LoaderThread workerThread = new LoaderThread(this);

	/**
	 * Source image that every filter reads; while it is null, applyFilter returns null for every
	 * type.
	 */
	Bitmap baseBitmap;
	int targetWidth, targetHeight;

	/**
	 * paramInt1 becomes placeholderResId and w and h are stored as the target size. The worker's
	 * priority is set one step below normal before the thread is started, and the cache directory
	 * is created if it does not exist.
	 */
	public EffectBitmap(Context context, int paramInt1, int w, int h) {
		super();
		this.targetWidth = w;
		this.targetHeight = h;
		this.workerThread.setPriority(Thread.NORM_PRIORITY - 1);
		if (Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			cacheDir = new File(Environment.getExternalStorageDirectory(),
					"/PhotoFrame/cache");
		} else
			cacheDir = context.getCacheDir();
		if (!cacheDir.exists())
			cacheDir.mkdirs();
		this.placeholderResId = paramInt1;
	}

	public void display(FilterEffect objectId, String url, Context context,
			ImageView imageView, View progressView) {
		WeakReference weakreference = (WeakReference) memoryCache.get(objectId);
		Bitmap bitmap = null;
		if (weakreference != null)
			bitmap = (Bitmap) weakreference.get();
		if (bitmap == null) {
			// The spinner shows only for a filter with no cache entry yet. When an entry exists
			// but its bitmap was collected, or the last render stored null, the render runs again
			// with the spinner hidden.
			if (progressView != null)
				if (weakreference == null || !memoryCache.containsKey(objectId))
					progressView.setVisibility(View.VISIBLE);
				else
					progressView.setVisibility(View.GONE);
			enqueue(objectId, url, context, imageView, progressView);
		} else {
			if (progressView != null)
				progressView.setVisibility(View.GONE);
			imageView.setImageBitmap(bitmap);
		}
	}

	/**
	 * Removes older requests for the same view first, so a reused thumbnail renders only its
	 * latest filter. Because pending is a Stack, the request pushed last is rendered first.
	 */
	private void enqueue(FilterEffect objectId, String url, Context context,
			ImageView imageView, View progressView) {
		taskQueue.cancelRequests(imageView);
		LoadRequest loadRequest = new LoadRequest(this, objectId, url,
				imageView, progressView);
		// notifyAll must be called while holding the stack's monitor; it wakes LoaderThread if it
		// is waiting for work.
		synchronized (taskQueue.pending) {
			taskQueue.pending.push(loadRequest);
			taskQueue.pending.notifyAll();
		}
		// Thread.start may run only once, so the thread is started only while it is still NEW. A
		// thread that has ended is TERMINATED rather than NEW and is not started again.
		if (workerThread.getState() == Thread.State.NEW)
			workerThread.start();
	}

	/**
	 * Returns at once; the map and the files are cleared later on a background thread.
	 */
	public void clearCache() {
		new CacheClearTask(this).execute(new Void[0]);
	}

	/**
	 * Runs on the worker thread and maps each FilterEffect to one ImageEffects call on baseBitmap,
	 * each with fixed arguments. It returns null when no base bitmap is set, when the type matches
	 * no branch, or when the effect throws an Exception. The url argument is not read.
	 */
	public Bitmap applyFilter(FilterEffect filterType, String url) {
		Bitmap bitmap = null;
		if (baseBitmap != null) {
			try {
				if (filterType == FilterEffect.Original) {
					// The base bitmap itself is returned, not a copy, so the Original preview and
					// the source are the same object.
					bitmap = this.baseBitmap;
				} else if (filterType == FilterEffect.Sepia) {
					bitmap = ImageEffects.sepia(this.baseBitmap);
				} else if (filterType == FilterEffect.Saturate) {
					bitmap = ImageEffects.saturate(this.baseBitmap, -70);
				} else if (filterType == FilterEffect.Contrast) {
					bitmap = ImageEffects.contrast(this.baseBitmap, 70);
				} else if (filterType == FilterEffect.Sharpen) {
					bitmap = ImageEffects.sharpen(this.baseBitmap);
				} else if (filterType == FilterEffect.Blur) {
					bitmap = ImageEffects.blur(this.baseBitmap, 5);
				} else if (filterType == FilterEffect.Gama) {
					bitmap = ImageEffects.gamma(this.baseBitmap, 15);
				} else if (filterType == FilterEffect.Posterize) {
					bitmap = ImageEffects.posterize(this.baseBitmap, 8);
				} else if (filterType == FilterEffect.Invert) {
					bitmap = ImageEffects.invert(this.baseBitmap);
				} else if (filterType == FilterEffect.Alpha) {
					bitmap = ImageEffects.alpha(this.baseBitmap, 10);
				} else if (filterType == FilterEffect.Brighten) {
					bitmap = ImageEffects.brighten(this.baseBitmap, 30);
				} else if (filterType == FilterEffect.BoostRed) {
					bitmap = ImageEffects.boostRed(this.baseBitmap);
				} else if (filterType == FilterEffect.Adjust) {
					bitmap = ImageEffects.adjust(this.baseBitmap);
				} else if (filterType == FilterEffect.Slumber) {
					// Slumber, Perpeta and Greenish all use colorShift and differ only in their
					// three arguments.
					bitmap = ImageEffects.colorShift(this.baseBitmap, 0, 0, -30);
				} else if (filterType == FilterEffect.Perpeta) {
					bitmap = ImageEffects.colorShift(this.baseBitmap, 28, 22, -16);
				} else if (filterType == FilterEffect.Greenish) {
					bitmap = ImageEffects.colorShift(this.baseBitmap, -14, 24, -15);
				} else if (filterType == FilterEffect.Expose) {
					bitmap = ImageEffects.expose(this.baseBitmap, 10);
				} else if (filterType == FilterEffect.Lomo) {
					bitmap = ImageEffects.lomo(this.baseBitmap);
				} else if (filterType == FilterEffect.EarlyBird) {
					bitmap = ImageEffects.earlyBird(this.baseBitmap);
				} else if (filterType == FilterEffect.EarlyBird2) {
					bitmap = ImageEffects.earlyBird2(this.baseBitmap);
				} else if (filterType == FilterEffect.Anna1) {
					bitmap = ImageEffects.anna1(this.baseBitmap);
				} else if (filterType == FilterEffect.Anna2) {
					bitmap = ImageEffects.anna2(this.baseBitmap);
				} else if (filterType == FilterEffect.Sepia2) {
					bitmap = ImageEffects.sepia2(this.baseBitmap);
				} else if (filterType == FilterEffect.Bluegreen) {
					bitmap = ImageEffects.bluegreen(this.baseBitmap);
				} else if (filterType == FilterEffect.Pop1) {
					bitmap = ImageEffects.pop1(this.baseBitmap);
				} else if (filterType == FilterEffect.Pop2) {
					bitmap = ImageEffects.pop2(this.baseBitmap);
				} else if (filterType == FilterEffect.RedScale) {
					bitmap = ImageEffects.redScale(this.baseBitmap);
				} else if (filterType == FilterEffect.Gray) {
					bitmap = ImageEffects.gray(this.baseBitmap);
				} else if (filterType == FilterEffect.Toster) {
					bitmap = ImageEffects.toster(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect1) {
					bitmap = ImageEffects.dxEffect1(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect2) {
					bitmap = ImageEffects.dxEffect2(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect3) {
					bitmap = ImageEffects.dxEffect3(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect4) {
					bitmap = ImageEffects.dxEffect4(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect5) {
					bitmap = ImageEffects.dxEffect5(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect6) {
					bitmap = ImageEffects.dxEffect6(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect7) {
					bitmap = ImageEffects.dxEffect7(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect8) {
					bitmap = ImageEffects.dxEffect8(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect9) {
					bitmap = ImageEffects.dxEffect9(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect10) {
					bitmap = ImageEffects.dxEffect10(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect11) {
					bitmap = ImageEffects.dxEffect11(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect12) {
					bitmap = ImageEffects.dxEffect12(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect13) {
					bitmap = ImageEffects.dxEffect13(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect14) {
					bitmap = ImageEffects.dxEffect14(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect15) {
					bitmap = ImageEffects.dxEffect15(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect16) {
					bitmap = ImageEffects.dxEffect16(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect17) {
					bitmap = ImageEffects.dxEffect17(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect18) {
					bitmap = ImageEffects.dxEffect18(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect19) {
					bitmap = ImageEffects.dxEffect19(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect20) {
					bitmap = ImageEffects.dxEffect20(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect21) {
					bitmap = ImageEffects.dxEffect21(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect22) {
					bitmap = ImageEffects.dxEffect22(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect23) {
					bitmap = ImageEffects.dxEffect23(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect24) {
					bitmap = ImageEffects.dxEffect24(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect25) {
					bitmap = ImageEffects.dxEffect25(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect26) {
					bitmap = ImageEffects.dxEffect26(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect27) {
					bitmap = ImageEffects.dxEffect27(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect28) {
					bitmap = ImageEffects.dxEffect28(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect29) {
					bitmap = ImageEffects.dxEffect29(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect30) {
					bitmap = ImageEffects.dxEffect30(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect31) {
					bitmap = ImageEffects.dxEffect31(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect32) {
					bitmap = ImageEffects.dxEffect32(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect33) {
					bitmap = ImageEffects.dxEffect33(this.baseBitmap);
				} else if (filterType == FilterEffect.DXeffect34) {
					bitmap = ImageEffects.dxEffect34(this.baseBitmap);
				}else if (filterType == FilterEffect.DXeffect35) {
					bitmap = ImageEffects.dxEffect35(this.baseBitmap);
				}else if (filterType == FilterEffect.DXeffect36) {
					bitmap = ImageEffects.dxEffect36(this.baseBitmap);
				}else if (filterType == FilterEffect.DXeffect37) {
					bitmap = ImageEffects.dxEffect37(this.baseBitmap);
				}else if (filterType == FilterEffect.DXeffect38) {
					bitmap = ImageEffects.dxEffect38(this.baseBitmap);
				}else if (filterType == FilterEffect.DXeffect39) {
					bitmap = ImageEffects.dxEffect39(this.baseBitmap);
				}
			} catch (Exception e) {
				e.printStackTrace();

			}
		}
		return bitmap;
	}

	/**
	 * Replacing the base bitmap does not clear memoryCache, so previews that are already cached
	 * still show the old image until they are collected or cleared.
	 */
	public void setBaseBitmap(Bitmap small) {
		this.baseBitmap = small;
	}
}
