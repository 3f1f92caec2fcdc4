/*
 * Completion callback for grid thumbnails in the multiple-image adapter; onLoadingComplete only
 * defers to the base listener, so its single role is to hold the adapter.
 */
package com.bramerel.collage.album;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class MultipleImageLoadListener extends SimpleImageLoadingListener
{
    final MultipleImageAdapter owner;

    MultipleImageLoadListener(final MultipleImageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingComplete(final String s, final View view, final Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
    }
}
