/*
 * Closes the given dialog and starts the gallery activity for a result. Request code 105 is the
 * value the activity's result handler receives to recognise the reply.
 */
package com.bramerel.collage.locate.cake.image;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class OpenGalleryClickListener implements View.OnClickListener
{
    final Locate_Act activity;
    private final Dialog dialog;

    OpenGalleryClickListener(Locate_Act activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v)
    {

        dialog.dismiss();
        Intent intent = new Intent(activity, Activities_Gallery.class);
        activity.startActivityForResult(intent, 105);
    }
}
