/*
 * Starts a flip of the selected image item. It dismisses the dialog, decodes the item's file at
 * display size into the activity's collageBitmap, flips it, and hands the flipped bitmap to
 * SaveBitmapTask, which saves it and then chains FlipPhotoTask.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

class FlipImageClick implements View.OnClickListener {
	final StickerActivityPath0 activity;
	private final Dialog dialog;
	private final Object selectedItem;

	FlipImageClick(StickerActivityPath0 stickeractivitypath0, Dialog dialog, Object obj) {
		activity = stickeractivitypath0;
		this.dialog = dialog;
		selectedItem = obj;
	}

	public void onClick(View view) {
		dialog.dismiss();
		Point point = new Point();
		// The fresh Point is replaced by the activity's display size, which bounds the decode.
		point = activity.getDisplaySize();
		activity.collageBitmap = BitmapHelper.decodeSampledBitmap(activity,
				point.x, point.y, true, null, ((ImageItem) selectedItem)
						.getPath().toString());
		try {
			// A null decode saves nothing. Exceptions from flipping or starting the task are only
			// printed.
			if (activity.collageBitmap != null) {
				(new SaveBitmapTask(activity, StickerActivityPath0
						.flipBitmap(activity.collageBitmap, FlipMode.Aaadis)))
						.execute(new String[] { activity.currentPhotoPath });
				return;
			}
		} catch (Exception exception) {
			exception.printStackTrace();
		}
	}
}
