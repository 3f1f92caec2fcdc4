/*
 * Saves a portrait-editor bitmap off the UI thread, then opens the share screen. onPreExecute
 * shows a progress dialog; doInBackground trims transparent borders, names the file in
 * PhotoApplication.currentText and calls portrait.saveImage. onPostExecute then uses the saved
 * flag either to record the path and start Activities_ShareImage or to show a failure toast, and
 * it closes the dialog in both cases.
 */
package com.bramerel.collage.editor;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import com.bramerel.collage.save.crop.PhotoApplication;

import java.util.Calendar;

public class SaveImageTask2 extends AsyncTask<Void, Void, Void> {

	/**
	 * Captured in the constructor; a zero width or height makes doInBackground return before
	 * saving, so saved stays false and the failure toast shows.
	 */
	private int width, height;
	private boolean saved;

	private Context context;

	private Bitmap bitmap;
	ProgressDialog progressDialog;
	final Activities_EditorPortrait portrait;

	public SaveImageTask2(Activities_EditorPortrait activity_EditorPortrait, Context context, Bitmap bitmap) {
		this.portrait = activity_EditorPortrait;
		this.context = context;
		width = bitmap.getWidth();
		height = bitmap.getHeight();

		this.bitmap = bitmap;

		
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {

		progressDialog = new ProgressDialog(portrait, ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Saving image ...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();

		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... params) {
		if (width == 0 || height == 0) {
			return null;
		}
		bitmap = cropTransparentBorders(bitmap);
		// The name is the app name, an underscore and the current epoch milliseconds; it must be
		// set here because onPostExecute reads it to build the saved path.
		PhotoApplication.currentText = ((new StringBuilder(String.valueOf(context
				.getString(R.string.app_name)))).append("_").append(Calendar.getInstance()
				.getTimeInMillis())).toString();
        saved = portrait.saveImage("",100, bitmap);

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		if (saved) {
			Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();

			portrait.editor.putInt("sharecollage", 2);
			// Both the static savedName and the editor's path are built from external storage, the
			// app name, a saved folder and currentText plus .png.
			PhotoApplication.savedName =  Environment.getExternalStorageDirectory()+ "/DCIM/" + portrait.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/"+PhotoApplication.currentText + ".png".toString();
			portrait.editor.putString("path", Environment.getExternalStorageDirectory()+ "/dcim/" + portrait.getApplicationContext().getResources().getString(R.string.app_name) + "/saved/"+PhotoApplication.currentText + ".png".toString());
			portrait.editor.commit();
			Intent intent = new Intent(context, Activities_ShareImage.class);
			context.startActivity(intent);
			portrait.onImageSaved();
		} else {
			Toast.makeText(context, "Saving Failed", Toast.LENGTH_SHORT).show();
		}
		// Any exception while cancelling the dialog is ignored.
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.cancel();
			}
		} catch (Exception e) {
		}

		super.onPostExecute(result);
	}

	private Bitmap cropTransparentBorders(Bitmap bitmap) {
		int x1 = bitmap.getWidth();
		int y1 = bitmap.getHeight();
		int x2 = 0;
		int y2 = 0;

		// Here y walks columns and x walks rows, matching getPixel(column, row), so x1/x2 end as
		// the leftmost/rightmost and y1/y2 as the top/bottom opaque pixel; only pixels exactly
		// equal to Color.TRANSPARENT are skipped. Example: in a 10x10 bitmap with opaque pixels
		// only at column 2 row 3 and column 5 row 7, x1=2, x2=5, y1=3, y2=7, giving a 4x5 crop
		// starting at (2,3).
		for (int y = 0; y < bitmap.getWidth(); y++) {
			for (int x = 0; x < bitmap.getHeight(); x++) {
				if (bitmap.getPixel(y, x) != Color.TRANSPARENT) {
					y1 = y1 > x ? x : y1;
					y2 = y2 < x ? x : y2;
					x1 = x1 > y ? y : x1;
					x2 = x2 < y ? y : x2;
				}
			}
		}

		// size of the box around the non-transparent pixels
		x2 = x2 - x1 + 1;
		// Width and height are max minus min plus one, the inclusive box; a bitmap with no opaque
		// pixel gives zero or less and is returned uncropped.
		y2 = y2 - y1 + 1;
		return ((x2 <= 0) || (y2 <= 0)) ? bitmap : Bitmap.createBitmap(bitmap,
				x1, y1 , x2 , y2);

	}
}
