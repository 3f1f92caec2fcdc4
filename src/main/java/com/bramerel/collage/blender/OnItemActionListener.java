/*
 * Replaces FLipAct's bitmap with a mirrored copy and shows it in cropView. Each click flips the
 * current result, so two clicks restore the original orientation.
 */
package com.bramerel.collage.blender;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

/**
 * Flips the photo on the crop screen vertically.
 */
class OnItemActionListener implements View.OnClickListener
{
    final FLipAct owner;

    OnItemActionListener(final FLipAct owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        final Matrix matrix = new Matrix();
        // Scale (1, -1) mirrors rows top to bottom, and createBitmap returns a new bitmap of the
        // same size.
        matrix.preScale(1, -1);
        this.owner.bitmap = Bitmap.createBitmap(this.owner.bitmap, 0, 0, this.owner.bitmap.getWidth(), this.owner.bitmap.getHeight(), matrix, true);
        this.owner.cropView.setImageBitmap(this.owner.bitmap);
    }
}
