package com.bramerel.collage.album;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Same delegate-only load listener as AlbumImageLoadListener, here tied to MultipleImageAdapter.
 */
class MultipleImageLoadListener extends com.a.a.b.f.c
{
    final MultipleImageAdapter owner;

    MultipleImageLoadListener(final MultipleImageAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void a(final String s, final View view, final Bitmap bitmap) {
        super.a(s, view, bitmap);
    }
}
