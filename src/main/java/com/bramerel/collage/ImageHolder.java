package com.bramerel.collage;

import android.widget.ImageView;

/**
 * Holds the image view for one row of the owning StickerImageAdapter.
 */
class ImageHolder {
    public ImageView imageView;
    final StickerImageAdapter owner;

    ImageHolder(StickerImageAdapter viewHolder) {
        this.owner = viewHolder;
    }
}
