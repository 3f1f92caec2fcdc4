/*
 * Closes the given dialog, then starts the album gallery activity for a result, which comes back
 * to the activity under request code 105.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class OpenGalleryClickListener2 implements View.OnClickListener {
    final StickerActivityPath4 activity;
    private final Dialog dialog;

    OpenGalleryClickListener2(StickerActivityPath4 path4, Dialog dialog) {
        this.activity = path4;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        this.dialog.dismiss();
        this.activity.startActivityForResult(new Intent(this.activity, Activities_Gallery.class), 105);
    }
}
