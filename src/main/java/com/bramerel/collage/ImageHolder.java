package com.bramerel.collage;

import android.widget.ImageView;

/**
 * Holds the image view for one row of the owning ViewHolder.
 */
class ImageHolder {
    public ImageView imageView;
    final ViewHolder owner;

    ImageHolder(ViewHolder viewHolder) {
        this.owner = viewHolder;
    }
}
