/*
 * Decodes the image behind a sticker at about screen size, mirrors it and hands the result to
 * SaveFlippedBitmapTask2 for saving to the activity's current path. The decoded bitmap is kept in
 * activity.mainBitmap. If decoding yields null, nothing is flipped or saved.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.View;

class SaveAndFlipListener implements View.OnClickListener {

	final StickerActivityPath9 activity;
	private final Dialog dialog;
	private final Object data;

	SaveAndFlipListener( StickerActivityPath9 activity, Dialog dialog, Object data ) {
		this.activity = activity;
		this.dialog = dialog;
		this.data = data;
	}

	@Override
	public void onClick( View v ) {

		dialog.dismiss();

		Point displaySize = new Point();
		displaySize = activity.getDisplaySize();
		// data must be an ImageItem; the display width and height, for example 1080 and 1920, are
		// passed as the target decode size.
		activity.mainBitmap = BitmapHelper.decodeSampledBitmap(activity, displaySize.x, displaySize.y, true, null, ((ImageItem) data).getPath().toString());

		try {
			if( activity.mainBitmap != null ) {
				// flipBitmap receives SaveMode.Aaadis as its mode; the enum's other constant is
				// Ubhais.
				Bitmap flippedBitmap = StickerActivityPath9.flipBitmap(activity.mainBitmap, SaveMode.Aaadis);
				// The save runs asynchronously, so onClick returns before the file is written;
				// currentPath is passed as the single String argument.
				new SaveFlippedBitmapTask2(activity, flippedBitmap).execute(new String[] { activity.currentPath });
			}
		} catch (Exception e) {
			// Any exception from flipping or starting the task is printed, and the click then ends
			// with no further action.
			e.printStackTrace();
		}
	}
}
