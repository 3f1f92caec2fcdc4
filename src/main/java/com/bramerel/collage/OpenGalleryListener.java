/*
 * Closes the chooser dialog and opens Activities_Gallery for a result. The activity's result
 * handling tells this request apart by request code 105.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class OpenGalleryListener implements View.OnClickListener {
    final StickerActivityPath2 activity;
    
    private final Dialog dialog;

    OpenGalleryListener(StickerActivityPath2 activity,Dialog dialog) {
    	this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.startActivityForResult(new Intent(activity, Activities_Gallery.class), 105);
    }
}
