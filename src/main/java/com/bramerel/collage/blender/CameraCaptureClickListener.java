/*
 * Starts the camera to take a new blender photo after deleting three working images: the music and
 * frame images under external storage and the shared image path. The capture is written to the
 * frame image file, and its URI is put in the activity's secondUri before the camera starts with
 * request code 4.
 */
package com.bramerel.collage.blender;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.IOException;

class CameraCaptureClickListener implements View.OnClickListener
{
    final Activities_Blender owner;

    CameraCaptureClickListener(final Activities_Blender owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        try {
            final File file = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + PhotoApplication.musicImageName).getPath());
            // Each file is deleted by up to three means: a direct delete, then a delete through
            // the canonical path if the file still exists, then the app-private delete by bare
            // name. deleteMediaFile runs for each file afterwards.
            file.delete();
            if (file.exists()) {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    this.owner.getApplicationContext().deleteFile(file.getName());
                }
            }
            this.owner.deleteMediaFile(file);
            final File file2 = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + PhotoApplication.frameImageName).getPath());
            file2.delete();
            if (file2.exists()) {
                file2.getCanonicalFile().delete();
                if (file2.exists()) {
                    this.owner.getApplicationContext().deleteFile(file2.getName());
                }
            }
            this.owner.deleteMediaFile(file2);
            final File file3 = new File(Uri.parse(PhotoApplication.shareImagePath).getPath());
            file3.delete();
            if (file3.exists()) {
                file3.getCanonicalFile().delete();
                if (file3.exists()) {
                    this.owner.getApplicationContext().deleteFile(file3.getName());
                }
            }
            this.owner.deleteMediaFile(file3);
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
        final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The frame image was just deleted, so the camera writes a fresh file at the same place.
        final Uri fromFile = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), PhotoApplication.frameImageName));
        intent.putExtra("output", fromFile);
        this.owner.secondUri = fromFile;
        this.owner.startActivityForResult(intent, 4);
    }
}
