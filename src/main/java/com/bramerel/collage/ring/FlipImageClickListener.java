/*
 * Flips the tapped image: the click closes the dialog, decodes the item's file at screen size into
 * activity.decodedBitmap, mirrors it with Ring_Act.flipBitmap and passes it to SaveBitmapTask,
 * which writes a temp file and then runs FlipPhotoTask.
 */
package com.bramerel.collage.ring;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import com.bramerel.collage.ImageItem;

class FlipImageClickListener implements View.OnClickListener {
	
	final Ring_Act activity;
	private final Dialog dialog;
	private final Object item;
	
	FlipImageClickListener(Ring_Act activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Point display = new Point();
		display = activity.getScreenSize();
		activity.decodedBitmap = BitmapHelper.decodeSampledBitmap(activity, display.x, display.y, true, null, ((ImageItem) item).getPath().toString());
		try {
			// If decoding gives null, nothing is saved and no progress dialog opens.
			if(activity.decodedBitmap != null) {
				SaveBitmapTask task = new SaveBitmapTask(activity,Ring_Act.flipBitmap(activity.decodedBitmap, RingStyle.Aaadis));
				task.execute(activity.savedPath);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
