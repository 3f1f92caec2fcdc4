/*
 * Follows the same flow as the other image tasks with the message "Please Wait". The dialog is
 * held in this task. activity.processImage runs for tappedItem with the constructor path on a
 * worker thread, then the view is redrawn and the dialog closed.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class ProcessImageTask3 extends AsyncTask {
    ProgressDialog progressDialog;
    final StickerActivityPath2 activity;
    
    private final String path;

    ProcessImageTask3(StickerActivityPath2 activity,String path) {
    	this.activity = activity;
        this.path = path;
    }

    @SuppressLint("InlinedApi")
	@Override
    protected void onPreExecute() {
        this.progressDialog = new ProgressDialog(activity, 2);
        this.progressDialog.setMessage("Please Wait ...");
        this.progressDialog.setCanceledOnTouchOutside(false);
        this.progressDialog.show();
        super.onPreExecute();
    }

    protected Bitmap processImage(String... params) {
        // This runs off the UI thread, so it must not touch views. tappedItem is read here, and a
        // null one throws.
        activity.processImage(this.path, this.activity.tappedItem.getPosition(), this.activity.tappedItem);
        return null;
    }

    protected void onProcessFinished(Bitmap bitmap) {
        this.activity.stickerView.invalidate();
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        return processImage((String[])params);
    }

    /**
     * The result is always null, and onProcessFinished ignores it.
     */
    @Override
    protected void onPostExecute(Object result) {
        onProcessFinished((Bitmap)result);
    }
}
