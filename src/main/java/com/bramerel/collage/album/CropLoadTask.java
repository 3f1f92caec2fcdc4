/*
 * Loads the crop image in the background. onPreExecute, on the UI thread, builds a new crop dialog
 * into the gallery's cropDialog field and shows its progress view. doInBackground decodes the
 * image through loadImage on a worker thread. onPostExecute hands gallery.image to the crop view
 * and enables the buttons.
 */
package com.bramerel.collage.album;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class CropLoadTask extends AsyncTask {
    final Activities_Gallery gallery;
    LinearLayout progressView;

    CropLoadTask(Activities_Gallery gallery) {
        this.gallery = gallery;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.gallery.cropDialog = new Dialog(this.gallery, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.gallery.cropDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        this.gallery.cropDialog.setContentView(R.layout.dialog_image_crop);
        this.progressView = (LinearLayout) this.gallery.cropDialog.findViewById(R.id.linearCropDialog);
        this.progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Runs on the worker thread; loadImage stores its bitmap in gallery.image, so the null return
     * is ignored by applyResult.
     */
    protected Bitmap loadInBackground(String... params) {
        this.gallery.loadImage(true, this.gallery.selectedPath);
        return null;
    }

    /**
     * Runs on the UI thread; if decoding failed, gallery.image is null and the crop view receives
     * null, but the buttons are still enabled.
     */
    protected void applyResult(Bitmap result) {
        this.gallery.cropImageView.setImageBitmap(this.gallery.image);
        this.gallery.cropButton.setEnabled(true);
        this.gallery.rotateButton.setEnabled(true);
        this.progressView.setVisibility(View.GONE);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return this.loadInBackground((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.applyResult((Bitmap)result);
    }
}
