/*
 * Shows a "Please Wait" dialog and calls activity.loadPath with the first execute argument in the
 * background. It then redraws the sticker view and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadPathTask extends AsyncTask {
    ProgressDialog progressDialog;

    final StickerActivityPath2 activity;
    
    LoadPathTask(StickerActivityPath2 activity) {
    	this.activity = activity;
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

    protected Bitmap loadPath(String... params) {
        // execute must receive at least one String, passed as a String array, or the cast or
        // params[0] throws.
        activity.loadPath(params[0]);
        return null;
    }

    protected void onLoadFinished(Bitmap bitmap) {
        this.activity.stickerView.invalidate();
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.cancel();
            }
        } catch (Exception e) {
        }
    }

    /**
     * The Object varargs arrive as the same array that was passed to execute, which is why the
     * String[] cast succeeds when a String array is given.
     */
    @Override
    protected Object doInBackground(Object... params) {
        return loadPath((String[])params);
    }

    @Override
    protected void onPostExecute(Object result) {
        onLoadFinished((Bitmap)result);
    }
}
