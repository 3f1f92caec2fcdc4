/*
 * Runs StickerActivityPath4.loadImage on a background thread, using the first string argument as
 * the path, while a progress dialog is shown that touches outside cannot close. On the UI thread
 * it then redraws the sticker view and closes that dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

class LoadImageTask5 extends AsyncTask<String, Void, Bitmap>{
	ProgressDialog progressDialog;
	final StickerActivityPath4 activity;
	LoadImageTask5(StickerActivityPath4 stickerActivity){
		activity=stickerActivity;
	}
	@SuppressLint("InlinedApi")
	protected void onPreExecute(){
		progressDialog=new ProgressDialog(activity,ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Please Wait ...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		super.onPreExecute();
	}
	protected Bitmap loadImage(String... arg0){
		// Only arg0[0] is read, so execute must get at least one string or this throws
		// ArrayIndexOutOfBoundsException.
		activity.loadImage(arg0[0]);
		return null;
	}
	protected void refreshView(Bitmap result){
		activity.stickerView.invalidate();
		try{
			// Cancels the dialog only while it is still showing, and any exception from cancel is
			// ignored.
			if ((progressDialog!=null)&&progressDialog.isShowing()){
				progressDialog.cancel();
			}
		}
		catch(Exception e){

		}
	}
	@Override
	protected Bitmap doInBackground(String... arg0) {
		return loadImage(arg0);
	}
	@Override
	protected void onPostExecute(Bitmap result) {
		refreshView(result);
	}
}
