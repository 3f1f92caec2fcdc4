/*
 * Starts the system camera so that it captures a photo straight into a fixed file in external
 * storage, as chosen from the image source dialog. The file's Uri is passed as EXTRA_OUTPUT and is
 * also stored in the activity's firstUri. The result returns to the activity under request code 2,
 * and the source dialog is dismissed after launch.
 */
package com.bramerel.collage.blender;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;

class CameraCaptureClickListener2 implements View.OnClickListener {

    final ImageSourceClickListener imageSourceListener;
    private final Dialog dialog;

    CameraCaptureClickListener2(ImageSourceClickListener listener, Dialog dialog) {
        imageSourceListener = listener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // ImageSourceClickListener tries to delete this same file before it shows the dialog, so
        // that an old frame image is not left in place.
        Uri capturedFile = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), com.bramerel.collage.save.crop.PhotoApplication.frameImageName));
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, capturedFile);
        imageSourceListener.activity.firstUri = capturedFile;
        imageSourceListener.activity.startActivityForResult(captureIntent, 2);
        dialog.dismiss();
    }
}
