/*
 * Completion callback handed to the image loader for each album thumbnail; onLoadingComplete only
 * defers to the base listener, so it adds nothing beyond holding its adapter.
 */
package com.bramerel.collage.album;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class AlbumImageLoadListener extends SimpleImageLoadingListener
{
    final AlbumAdapter owner;

    AlbumImageLoadListener(final AlbumAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onLoadingComplete(final String s, final View view, final Bitmap bitmap) {
        super.onLoadingComplete(s, view, bitmap);
    }
}
