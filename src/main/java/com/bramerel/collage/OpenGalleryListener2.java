/*
 * Click handler that closes the dialog and starts Activities_Gallery for a result; the activity's
 * onActivityResult receives it under request code 105.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class OpenGalleryListener2 implements View.OnClickListener {
    final StickerActivityPath5 activity;
    private final Dialog dialog;

    OpenGalleryListener2(StickerActivityPath5 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();

        activity.startActivityForResult(new Intent(activity,Activities_Gallery.class), 105);
    }
}
