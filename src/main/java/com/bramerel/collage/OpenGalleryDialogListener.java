/*
 * Closes the given dialog, then opens Activities_Gallery for a result with request code 105. The
 * result therefore reaches the activity tagged with that code.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class OpenGalleryDialogListener implements View.OnClickListener {
    final StickerActivityPath3 activity;
    private final Dialog dialog;

    OpenGalleryDialogListener(StickerActivityPath3 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.startActivityForResult(new Intent( activity, Activities_Gallery.class), 105);
    }
}
