/*
 * Handles the Crop button. It renders cropLayout, as currently positioned and rotated on screen,
 * into PhotoApplication.tempBitmap, then returns the selected path with result code -1 and closes
 * the gallery. Any exception is swallowed and the dialog stays open.
 */
package com.bramerel.collage.album;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.save.crop.PhotoApplication;

class CropConfirmListener implements View.OnClickListener {
    final Activities_Gallery gallery;

    CropConfirmListener(Activities_Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void onClick(View view) {
        try {
            PhotoApplication.tempBitmap = Activities_Gallery.captureView(this.gallery.cropLayout);
            this.gallery.cropDialog.dismiss();
            Intent intent = new Intent();
            intent.putExtra("path", this.gallery.selectedPath);
            this.gallery.setResult(-1, intent);
            this.gallery.finish();
        } catch (Exception e) {
            ;
        }

    }
}
