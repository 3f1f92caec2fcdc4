/*
 * Produces effect previews of one source bitmap on a single background thread and shows them in
 * ImageViews. display serves a cached result at once or calls enqueue, which replaces any pending
 * request for the same view, pushes a LoadTask, wakes LoaderThread and starts it on first use. The
 * thread calls applyFilter, stores the bitmap in bitmapCache behind a WeakReference and posts a
 * DisplayTask. Because the references are weak, the garbage collector may clear cached results,
 * which display then treats as misses.
 */
package com.bramerel.collage.filters;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import com.bramerel.collage.EffectType;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

public class ThumbnailLoader {

	private static final String TAG = ThumbnailLoader.class.getSimpleName();
	
	/**
	 * Input of every effect. When it is null, applyFilter returns null and DisplayTask falls back
	 * to the placeholder resource.
	 */
	Bitmap sourceBitmap;
	/**
	 * Maps an EffectType to a WeakReference holding its rendered Bitmap; LoaderThread writes it
	 * and display reads it.
	 */
	HashMap bitmapCache = new HashMap();
	int sampleWidth;
	int sampleHeight;
	/**
	 * Drawable that DisplayTask shows when rendering produced no bitmap; 0 means none.
	 */
	final int placeholderResId;
	int loadCount = 1;
	private File cacheDir;

	/**
	 * Both helpers receive this during field initialization, and the thread is not started until
	 * enqueue first runs.
	 */
	TaskStack taskStack = new TaskStack(this);
	LoaderThread loaderThread = new LoaderThread(this);

	public ThumbnailLoader(Context context, int placeholderResId, int sampleWidth, int sampleHeight, Bitmap sourceBitmap) {
		this.sourceBitmap = sourceBitmap;
			
		this.sampleWidth = sampleWidth;
		this.sampleHeight = sampleHeight;
		// Set one step below normal priority so that rendering competes less with the UI thread.
		loaderThread.setPriority(Thread.NORM_PRIORITY - 1);

		String sdState = Environment.getExternalStorageState();
		// With external storage mounted, the cache folder lives there; otherwise it is the app's
		// own cache directory. Either way it is created if absent.
		if (sdState.equals(Environment.MEDIA_MOUNTED)) {

			File sdDir = Environment.getExternalStorageDirectory();
			cacheDir = new File(sdDir, "/selfiephotocollagemaker/filters/cache");

		} else {
			cacheDir = context.getCacheDir();

		}
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		this.placeholderResId = placeholderResId;
	}

	@SuppressWarnings("unchecked")
	public void display(EffectType key, String source, Context context, ImageView imageView, View placeholderView) {
		WeakReference r = (WeakReference) bitmapCache.get(key);
		// The WeakReference may have been cleared by the garbage collector, which leaves null even
		// though the key is still present.
		Bitmap bitmap = r != null ? (Bitmap) r.get() : null;
		bitmap = ThumbnailUtils.extractThumbnail(bitmap, 100, 100);
		if (bitmap == null) {
			if (placeholderView != null) {
				// An existing entry means this effect was rendered before, so the placeholder
				// stays hidden while it renders again. An effect that was never rendered shows the
				// placeholder.
				if (r != null && bitmapCache.containsKey(key)) {
					placeholderView.setVisibility(View.GONE);
				} else {
					placeholderView.setVisibility(View.VISIBLE);
				}
			}
			enqueue(key, source, context, imageView, placeholderView);
		} else {
			if (placeholderView != null) {
				placeholderView.setVisibility(View.GONE);
			}
			imageView.setImageBitmap(bitmap);
		}
	}

	/**
	 * Order matters: stale tasks for this view are dropped first, which leaves one pending request
	 * per view. The push and notifyAll share the lock that LoaderThread's wait uses.
	 */
	private void enqueue(EffectType effectType, String source, Context context, ImageView imageView, View placeholderView) {
		taskStack.removeTasksFor(imageView);
		LoadTask t = new LoadTask(this, effectType, source, imageView,placeholderView);
		synchronized (taskStack.tasks) {

			taskStack.tasks.push(t);
			taskStack.tasks.notifyAll();
		}
		// A Thread can be started only once, so start is called only while it is still NEW.
		if (loaderThread.getState() == Thread.State.NEW) {
			loaderThread.start();
		}
	}

	
	/**
	 * Runs on LoaderThread and picks the ImageEffects routine for filterType, passing it fixed
	 * arguments. It returns null when sourceBitmap is null, when no branch matches, or when a
	 * routine throws an Exception, which is printed. Errors such as OutOfMemoryError are not
	 * caught here and reach LoaderThread's handler.
	 */
	public Bitmap applyFilter(EffectType filterType, String source) {

		Bitmap finalBmp = null;

		try {
			if (sourceBitmap != null) {
				if (filterType == EffectType.Original) {
					// The source bitmap itself is returned, not a copy, so the cache and the
					// ImageView end up holding the same object.
					finalBmp = sourceBitmap;
				} else if (filterType == EffectType.Sepia) {
					finalBmp = ImageEffects.sepia(sourceBitmap);
				} else if (filterType == EffectType.Saturate) {
					// Arguments in this chain are fixed per effect; their meaning lies in the
					// ImageEffects routine each one is passed to.
					finalBmp = ImageEffects.saturate(sourceBitmap, -70);
				} else if (filterType == EffectType.Contrast) {
					finalBmp = ImageEffects.contrast(sourceBitmap, 70);
				} else if (filterType == EffectType.Sharpen) {
					finalBmp = ImageEffects.sharpen(sourceBitmap);
				} else if (filterType == EffectType.Blur) {
					finalBmp = ImageEffects.blur(sourceBitmap, 5);
				} else if (filterType == EffectType.Gama) {
					finalBmp = ImageEffects.gamma(sourceBitmap, 15);
				} else if (filterType == EffectType.Posterize) {
					finalBmp = ImageEffects.posterize(sourceBitmap, 8);
				} else if (filterType == EffectType.Invert) {
					finalBmp = ImageEffects.invert(sourceBitmap);
				} else if (filterType == EffectType.Alpha) {
					finalBmp = ImageEffects.alpha(sourceBitmap, 10);
				} else if (filterType == EffectType.Brighten) {
					finalBmp = ImageEffects.brighten(sourceBitmap, 30);
				} else if (filterType == EffectType.BoostRed) {
					finalBmp = ImageEffects.boostRed(sourceBitmap);
				} else if (filterType == EffectType.Adjust) {
					finalBmp = ImageEffects.adjust(sourceBitmap);
				} else if (filterType == EffectType.Slumber) {
					// Slumber, Perpeta and Greenish all use colorShift and differ only in the
					// three integer arguments.
					finalBmp = ImageEffects.colorShift(sourceBitmap, 0, 0, -30);
				} else if (filterType == EffectType.Perpeta) {
					finalBmp = ImageEffects.colorShift(sourceBitmap, 28, 22, -16);
				} else if (filterType == EffectType.Greenish) {
					finalBmp = ImageEffects.colorShift(sourceBitmap, -14, 24, -15);
				} else if (filterType == EffectType.Expose) {
					finalBmp = ImageEffects.expose(sourceBitmap, 10);
				} else if (filterType == EffectType.Lomo) {
					finalBmp = ImageEffects.lomo(sourceBitmap);
				} else if (filterType == EffectType.EarlyBird) {
					finalBmp = ImageEffects.earlyBird(sourceBitmap);
				} else if (filterType == EffectType.EarlyBird2) {
					finalBmp = ImageEffects.earlyBird2(sourceBitmap);
				} else if (filterType == EffectType.Anna1) {
					finalBmp = ImageEffects.anna1(sourceBitmap);
				} else if (filterType == EffectType.Anna2) {
					finalBmp = ImageEffects.anna2(sourceBitmap);
				} else if (filterType == EffectType.Sepia2) {
					finalBmp = ImageEffects.sepia2(sourceBitmap);
				} else if (filterType == EffectType.Bluegreen) {
					finalBmp = ImageEffects.bluegreen(sourceBitmap);
				} else if (filterType == EffectType.Pop1) {
					finalBmp = ImageEffects.pop1(sourceBitmap);
				} else if (filterType == EffectType.Pop2) {
					finalBmp = ImageEffects.pop2(sourceBitmap);
				} else if (filterType == EffectType.RedScale) {
					finalBmp = ImageEffects.redScale(sourceBitmap);
				} else if (filterType == EffectType.Gray) {
					finalBmp = ImageEffects.gray(sourceBitmap);
				} else if (filterType == EffectType.Toster) {
					finalBmp = ImageEffects.toster(sourceBitmap);
				} else if (filterType == EffectType.DXeffect1) {
					// Each DXeffect constant maps to the ImageEffects method with the same number,
					// which takes only the bitmap.
					finalBmp = ImageEffects.dxEffect1(sourceBitmap);
				} else if (filterType == EffectType.DXeffect2) {
					finalBmp = ImageEffects.dxEffect2(sourceBitmap);
				} else if (filterType == EffectType.DXeffect3) {
					finalBmp = ImageEffects.dxEffect3(sourceBitmap);
				} else if (filterType == EffectType.DXeffect4) {
					finalBmp = ImageEffects.dxEffect4(sourceBitmap);
				} else if (filterType == EffectType.DXeffect5) {
					finalBmp = ImageEffects.dxEffect5(sourceBitmap);
				} else if (filterType == EffectType.DXeffect6) {
					finalBmp = ImageEffects.dxEffect6(sourceBitmap);
				} else if (filterType == EffectType.DXeffect7) {
					finalBmp = ImageEffects.dxEffect7(sourceBitmap);
				} else if (filterType == EffectType.DXeffect8) {
					finalBmp = ImageEffects.dxEffect8(sourceBitmap);
				} else if (filterType == EffectType.DXeffect9) {
					finalBmp = ImageEffects.dxEffect9(sourceBitmap);
				} else if (filterType == EffectType.DXeffect10) {
					finalBmp = ImageEffects.dxEffect10(sourceBitmap);
				} else if (filterType == EffectType.DXeffect11) {
					finalBmp = ImageEffects.dxEffect11(sourceBitmap);
				} else if (filterType == EffectType.DXeffect12) {
					finalBmp = ImageEffects.dxEffect12(sourceBitmap);
				} else if (filterType == EffectType.DXeffect13) {
					finalBmp = ImageEffects.dxEffect13(sourceBitmap);
				} else if (filterType == EffectType.DXeffect14) {
					finalBmp = ImageEffects.dxEffect14(sourceBitmap);
				} else if (filterType == EffectType.DXeffect15) {
					finalBmp = ImageEffects.dxEffect15(sourceBitmap);
				} else if (filterType == EffectType.DXeffect16) {
					finalBmp = ImageEffects.dxEffect16(sourceBitmap);
				} else if (filterType == EffectType.DXeffect17) {
					finalBmp = ImageEffects.dxEffect17(sourceBitmap);
				} else if (filterType == EffectType.DXeffect18) {
					finalBmp = ImageEffects.dxEffect18(sourceBitmap);
				} else if (filterType == EffectType.DXeffect19) {
					finalBmp = ImageEffects.dxEffect19(sourceBitmap);
				} else if (filterType == EffectType.DXeffect20) {
					finalBmp = ImageEffects.dxEffect20(sourceBitmap);
				} else if (filterType == EffectType.DXeffect21) {
					finalBmp = ImageEffects.dxEffect21(sourceBitmap);
				} else if (filterType == EffectType.DXeffect22) {
					finalBmp = ImageEffects.dxEffect22(sourceBitmap);
				} else if (filterType == EffectType.DXeffect23) {
					finalBmp = ImageEffects.dxEffect23(sourceBitmap);
				} else if (filterType == EffectType.DXeffect24) {
					finalBmp = ImageEffects.dxEffect24(sourceBitmap);
				} else if (filterType == EffectType.DXeffect25) {
					finalBmp = ImageEffects.dxEffect25(sourceBitmap);
				} else if (filterType == EffectType.DXeffect26) {
					finalBmp = ImageEffects.dxEffect26(sourceBitmap);
				} else if (filterType == EffectType.DXeffect27) {
					finalBmp = ImageEffects.dxEffect27(sourceBitmap);
				} else if (filterType == EffectType.DXeffect28) {
					finalBmp = ImageEffects.dxEffect28(sourceBitmap);
				} else if (filterType == EffectType.DXeffect29) {
					finalBmp = ImageEffects.dxEffect29(sourceBitmap);
				} else if (filterType == EffectType.DXeffect30) {
					finalBmp = ImageEffects.dxEffect30(sourceBitmap);
				} else if (filterType == EffectType.DXeffect31) {
					finalBmp = ImageEffects.dxEffect31(sourceBitmap);
				} else if (filterType == EffectType.DXeffect32) {
					finalBmp = ImageEffects.dxEffect32(sourceBitmap);
				} else if (filterType == EffectType.DXeffect33) {
					finalBmp = ImageEffects.dxEffect33(sourceBitmap);
				} else if (filterType == EffectType.DXeffect34) {
					finalBmp = ImageEffects.dxEffect34(sourceBitmap);
				} else if (filterType == EffectType.DXeffect35) {
					finalBmp = ImageEffects.dxEffect35(sourceBitmap);
				} else if (filterType == EffectType.DXeffect36) {
					finalBmp = ImageEffects.dxEffect36(sourceBitmap);
				} else if (filterType == EffectType.DXeffect37) {
					finalBmp = ImageEffects.dxEffect37(sourceBitmap);
				} else if (filterType == EffectType.DXeffect38) {
					finalBmp = ImageEffects.dxEffect38(sourceBitmap);
				} else if (filterType == EffectType.DXeffect39) {
					// There is no else branch, so an effect type not listed here leaves finalBmp
					// null.
					finalBmp = ImageEffects.dxEffect39(sourceBitmap);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return finalBmp;
	}

}
