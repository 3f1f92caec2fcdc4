/*
 * Handles the Rotate button by replacing gallery.image with a copy rotated 90 degrees clockwise.
 */
package com.bramerel.collage.album;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class RotateListener implements View.OnClickListener {
    final Activities_Gallery gallery;

    RotateListener(Activities_Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View view) {
        try {
            Matrix matrix = new Matrix();
            matrix.postRotate(90.0F);
            // Width and height swap, so a 640x360 bitmap becomes 360x640; filtering is on for
            // smoother edges.
            this.gallery.image = Bitmap.createBitmap(this.gallery.image, 0, 0, this.gallery.image.getWidth(), this.gallery.image.getHeight(), matrix, true);
            this.gallery.cropImageView.setImageBitmap(this.gallery.image);
        } catch (Exception e) {
            ;
        }

    }
}
