/*
 * Background loop behind EffectBitmap. It sleeps on the pending stack until enqueue notifies it,
 * pops the newest request, renders it with applyFilter, and caches a weak reference to the result.
 * It posts a BitmapSetter to the target view only when the view's tag still names that filter, so
 * a reused thumbnail does not show an outdated preview. The loop ends on interrupt or on
 * OutOfMemoryError.
 */
package com.bramerel.collage.effects;

import com.bramerel.collage.save.crop.FilterEffect;
import android.graphics.Bitmap;

import java.lang.ref.WeakReference;

class LoaderThread extends Thread {
    final EffectBitmap loader;

    LoaderThread(EffectBitmap loader) {
        super();
        this.loader = loader;
    }

    public void run() {


        while (true) {
            try {
                if (loader.taskQueue.pending.size() == 0)
                    synchronized (loader.taskQueue.pending) {
                        // Woken by enqueue's notifyAll; the size is checked again below before
                        // popping.
                        loader.taskQueue.pending.wait();
                    }

                if (loader.taskQueue.pending.size() != 0) {
                    LoadRequest photoToLoad;
                    synchronized (loader.taskQueue.pending) {
                        photoToLoad = (LoadRequest) loader.taskQueue.pending.pop();
                    }
                    Bitmap localBitmap = loader.applyFilter(photoToLoad.filterType, photoToLoad.extra);
                    // A null result is cached too, so display later finds the key with a null
                    // referent and renders again without showing the spinner.
                    loader.memoryCache.put(photoToLoad.filterType, new WeakReference(localBitmap));
                    // Only show the result if the view still wants this filter.
                    Object localObject = (FilterEffect) photoToLoad.target.getTag();
                    // Every target needs a FilterEffect tag. A null tag throws, which ends this
                    // thread.
                    if (((FilterEffect) localObject).equals(photoToLoad.filterType))
                        photoToLoad.target.post(new BitmapSetter(loader, localBitmap, photoToLoad.target, photoToLoad.placeholder));
                }

            } catch (InterruptedException e) {
                break;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
                System.gc();
                // After this the thread is TERMINATED, and enqueue starts a thread only while it
                // is NEW.
                break;
            }
            // Catches an interrupt that arrives while a render is running; Thread.interrupted also
            // clears the flag.
            if (Thread.interrupted())
                break;

        }

    }
}
