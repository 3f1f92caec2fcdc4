/*
 * Save button handler of the crop dialog: it turns the crop view into a bitmap, adds it as a new
 * item of the sticker layout and closes the dialog.
 */
package com.bramerel.collage.frame;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bramerel.collage.save.crop.PhotoApplication;

class SaveBitmapClickListener implements View.OnClickListener
{
	final Act_Photo_Frame activity;
	SaveBitmapClickListener(final Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	public void onClick(final View v)
	{
		PhotoApplication.previewBitmap = Act_Photo_Frame.getBitmap(activity.cropImageView);
		// When getBitmap gives null, nothing is added and the dialog stays open. The drawable that
		// is added comes from a second getBitmap call, not from the stored preview.
		if (PhotoApplication.previewBitmap != null)
		{
			activity.stickerLayout.addItem(activity.getApplicationContext(),
				new BitmapDrawable(Act_Photo_Frame.getBitmap(activity.cropImageView)));
			activity.cropDialog.dismiss();
			System.gc();
		}
	}
}
