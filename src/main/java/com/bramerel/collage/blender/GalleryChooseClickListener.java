/*
 * Handles the gallery choice in the image-source dialog. It starts the system picker from the
 * blender activity, reached through the source listener, and then closes the dialog.
 */
package com.bramerel.collage.blender;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

/**
 * Opens the gallery to pick the photo to blend; request code 1 sends it on to the crop screen.
 */
class GalleryChooseClickListener implements View.OnClickListener {

    final ImageSourceClickListener imageSourceListener;
    private final Dialog dialog;

    GalleryChooseClickListener(ImageSourceClickListener listener, Dialog dialog) {
        imageSourceListener = listener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        // The picked image comes back to that activity's onActivityResult with request code 1.
        imageSourceListener.activity.startActivityForResult(pickIntent, 1);
        // Dismissed after launching, so the dialog is gone when the picker returns.
        dialog.dismiss();
    }
}
