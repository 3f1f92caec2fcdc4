/*
 * Closes the dialog and opens the album gallery screen under request code 105, so the picked image
 * comes back through the activity's result callback with that code.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class GalleryDialogListener implements View.OnClickListener {
    final StickerActivityPath8 activity;
    private final Dialog dialog;

    GalleryDialogListener(StickerActivityPath8 stickerActivityPath8, Dialog dialog) {
        this.activity = stickerActivityPath8;
        this.dialog = dialog;
    }

    public void onClick(View v) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, Activities_Gallery.class), 105);
    }
}
