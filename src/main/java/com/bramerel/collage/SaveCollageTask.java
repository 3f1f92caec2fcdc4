/*
 * Saves the finished collage behind a "Saving image" dialog. In the background it trims fully
 * transparent border pixels off the bitmap, builds a name from the app name and the current time
 * and hands the bitmap to the activity's saveImageToGallery. Afterwards it opens the share screen
 * on success or shows a failure toast, closes the dialog and shows an interstitial ad. The name
 * passes through the static PhotoApplication.currentText, which must be set before saving and is
 * read again to build savedName.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_ShareImage;
import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.save.crop.PhotoApplication;

import java.util.Calendar;

public class SaveCollageTask extends AsyncTask<Void, Void, Void> {

	private int width;
	private int height;
	private Bitmap bitmap;
	private Context context;
	ProgressDialog progressDialog;
	private boolean saved;
	final StickerActivityPath1 activity;

	public SaveCollageTask(final StickerActivityPath1 activity,
			Context context, Bitmap bitmap) {
		this.activity = activity;
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.bitmap = bitmap;
	}

	@SuppressLint("InlinedApi")
	@Override
	protected void onPreExecute() {
		progressDialog = new ProgressDialog(this.activity,
				ProgressDialog.THEME_HOLO_DARK);
		progressDialog.setMessage("Saving image ...");
		progressDialog.setCanceledOnTouchOutside(false);
		progressDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Void doInBackground(Void... arg0) {
		// A bitmap with zero width or height skips saving entirely, leaving saved false, so the
		// failure toast appears.
		if (this.width != 0 && this.height != 0) {
			this.bitmap = trimTransparentBorder(this.bitmap);
			PhotoApplication.currentText = context
					.getString(R.string.app_name)
					+ "_"
					+ Calendar.getInstance().getTimeInMillis();
			this.saved = this.activity.saveImageToGallery("", 100,
					this.bitmap);
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		onSaveFinished(result);
	}

	protected void onSaveFinished(Void result) {
		if (this.saved) {

			Toast.makeText(this.context,
					"Saving photo in your Creations",
					Toast.LENGTH_SHORT).show();

			// savedName is rebuilt from the same currentText used for the save; for example, an
			// app name "App" and a currentText of "App_123" give <external
			// storage>/DCIM/App/saved/App_123.png.
			PhotoApplication.savedName = Environment
					.getExternalStorageDirectory()
					+ "/DCIM/"
					+ activity.getApplicationContext().getResources()
							.getString(R.string.app_name)
					+ "/saved/"
					+ PhotoApplication.currentText + ".png";
			Intent intent = new Intent(context, Activities_ShareImage.class);
			context.startActivity(intent);
		} else {
			Toast.makeText(this.context, "Saving Failed",
					Toast.LENGTH_SHORT).show();
		}
		try {
			if (this.progressDialog != null) {
				if (this.progressDialog.isShowing()) {
					this.progressDialog.cancel();
				}
			}
		} catch (Exception e) {

		}
		// The interstitial is shown after success and after failure alike, once the dialog is
		// closed.
		this.activity.showInterstitial();
		super.onPostExecute(result);
	}

	private Bitmap trimTransparentBorder(final Bitmap original) {
		// The bounds start inverted (left at full width, right at 0, top at full height, bottom at
		// 0), so the first non-zero pixel sets all four.
		int borderLeft = original.getWidth();
		int borderRight = 0;
		int borderTop = original.getHeight();
		int borderBottom = 0;
		// The scan visits every pixel once, so its cost grows with width times height.
		for (int i = 0; i < original.getWidth(); i++)
            for (int j = 0; j < original.getHeight(); j++)
                if (original.getPixel(i, j) != 0) {
                    if (borderTop > j)
                        borderTop = j;
                    if (borderBottom < j)
                        borderBottom = j;
                    if (borderLeft > i)
                        borderLeft = i;
                    if (borderRight < i)
                        borderRight = i;
                }
		// Width and height include the last opaque row and column, e.g. content at columns 2 to 5
		// gives width 4.
		final int width = borderRight - borderLeft + 1;
		final int height = borderBottom - borderTop + 1;
		// A fully transparent image gives zero size or less, so the original is kept.
		return width > 0 && height > 0 ? Bitmap.createBitmap(original,
				borderLeft, borderTop, width, height) : original;
	}
}
