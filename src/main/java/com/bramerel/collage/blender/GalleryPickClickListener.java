/*
 * Opens an image picker for the blender after deleting the same three working images the camera
 * button clears: the music and frame images under external storage and the shared image path. The
 * picker opens only when external storage is mounted, and its result returns under request code 3.
 */
package com.bramerel.collage.blender;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.io.File;
import java.io.IOException;

class GalleryPickClickListener implements View.OnClickListener
{
    final Activities_Blender owner;

    GalleryPickClickListener(final Activities_Blender owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        try {
            final File file = new File(Uri.parse(Environment.getExternalStorageDirectory() + "/" + PhotoApplication.musicImageName).getPath());
            // Each file is deleted by up to three means: directly, through its canonical path if
            // still present, then as an app-private file by name. deleteMediaFile follows for each
            // file.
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
        // When storage is not mounted, nothing is launched and the click only performs the
        // deletions.
        if (Environment.getExternalStorageState().equals("mounted")) {
            final Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction("android.intent.action.PICK");
            // The PICK intent is wrapped in a chooser titled by the erase_take_image string, which
            // lists the apps that can handle images.
            this.owner.startActivityForResult(Intent.createChooser(intent, this.owner.getApplicationContext().getString(R.string.erase_take_image)), 3);
        }
    }
}
