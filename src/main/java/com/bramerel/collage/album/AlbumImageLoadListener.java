package com.bramerel.collage.album;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The override only delegates to the superclass, so it adds no behaviour of its own yet.
 */
class AlbumImageLoadListener extends com.a.a.b.f.c
{
    final AlbumAdapter owner;

    AlbumImageLoadListener(final AlbumAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void a(final String s, final View view, final Bitmap bitmap) {
        super.a(s, view, bitmap);
    }
}
