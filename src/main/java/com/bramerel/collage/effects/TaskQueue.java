/*
 * Holds the pending LoadRequests on a Stack, so the request pushed most recently is served first.
 * EffectBitmap pushes and LoaderThread pops, each inside a block synchronized on the stack.
 */
package com.bramerel.collage.effects;

import android.widget.ImageView;

import java.util.Stack;

class TaskQueue {
    final EffectBitmap loader;
    Stack pending;

    TaskQueue(EffectBitmap paramBitmapManager) {
        this.loader = paramBitmapManager;

        this.pending = new Stack();
    }

    // Drops every pending request that targets the given view.
    public void cancelRequests(ImageView imageView) {
        int i = 0;
        while (i < this.pending.size()) {
            try {
                if (((LoadRequest) this.pending.get(i)).target == imageView) {
                    this.pending.remove(i);
                    // Skips i++ because remove shifts the next element into index i. For example,
                    // removing index 2 of five moves the old index 3 to 2, which is checked next.
                    continue;
                }
                i++;
                continue;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // An exception stops the scan, and any requests after that point stay queued.
            break;
        }
    }
}
