/*
 * Clears leftovers from earlier edits and then offers a choice between the camera and the gallery
 * as the image source. It first closes both tool panels. For three fixed paths (the music image
 * and frame image under external storage, and the share image path), it deletes the file and then
 * asks the activity to drop its media entry. Finally it shows a dialog whose camera button runs
 * CameraCaptureClickListener2 and whose gallery button runs GalleryChooseClickListener, each given
 * the dialog so it can dismiss it.
 */
package com.bramerel.collage.blender;

import android.app.Dialog;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import java.io.File;
import java.io.IOException;

class ImageSourceClickListener implements View.OnClickListener {

    final Activities_Blender activity;

    ImageSourceClickListener(Activities_Blender blender) {
        activity = blender;
    }


    @Override
    public void onClick(View v) {
        Activities_Blender.seekBarLayout.setVisibility(RelativeLayout.GONE);
        Activities_Blender.functionHidden = true;
        Activities_Blender.dialogLayout.setVisibility(RelativeLayout.GONE);
        Activities_Blender.dialogHidden = true;

        // getCanonicalFile can throw IOException, and the catch then skips any remaining
        // deletions, but the source dialog is still shown.
        try {
            String stringPath = (Environment.getExternalStorageDirectory() + "/" + com.bramerel.collage.save.crop.PhotoApplication.musicImageName);
            Uri fileUri = Uri.parse(stringPath);
            File file = new File(fileUri.getPath());
            // Deletion escalates in three steps: a plain delete, then a delete through the
            // canonical path, then Context.deleteFile by bare name, which acts in the app's
            // private files directory. Each later step runs only if the file still exists.
            file.delete();
            if (file.exists()) {
                file.getCanonicalFile().delete();
                if (file.exists()) {
                    activity.getApplicationContext().deleteFile(file.getName());
                }
            }
            // deleteMediaFile is called whether or not the deletion above succeeded.
            activity.deleteMediaFile(file);

            String stringPath1 = (Environment.getExternalStorageDirectory() + "/" + com.bramerel.collage.save.crop.PhotoApplication.frameImageName);
            Uri fileUri1 = Uri.parse(stringPath1);
            File file1 = new File(fileUri1.getPath());
            file1.delete();
            if (file1.exists()) {
                file1.getCanonicalFile().delete();
                if (file1.exists()) {
                    activity.getApplicationContext().deleteFile(file1.getName());
                }
            }
            activity.deleteMediaFile(file1);

            // shareImagePath is used as a full path, unlike the two names above, which are joined
            // to the external storage directory.
            String stringPath2 = (com.bramerel.collage.save.crop.PhotoApplication.shareImagePath);
            Uri fileUri2 = Uri.parse(stringPath2);
            File file2 = new File(fileUri2.getPath());
            file2.delete();
            if (file2.exists()) {
                file2.getCanonicalFile().delete();
                if (file2.exists()) {
                    activity.getApplicationContext().deleteFile(file2.getName());
                }
            }
            activity.deleteMediaFile(file2);
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        final Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_Dialog);
        dialog.setContentView(R.layout.activity_camera_gallery_dialog);
        dialog.setTitle(activity.getResources().getString(R.string.selectimage).toString());
        Button btnCapture = dialog.findViewById(R.id.button_photo_camera);
        btnCapture.setOnClickListener(new CameraCaptureClickListener2(this, dialog));
        Button btnChooseGallery = dialog.findViewById(R.id.button_photo_gallery);
        btnChooseGallery.setOnClickListener(new GalleryChooseClickListener(this, dialog));
        dialog.show();
    }
}
