/*
 * Click handler that starts a chain of tasks. It closes the dialog and decodes the item's image,
 * sampled to the screen size, into the activity's sourceBitmap. It passes that through
 * StickerActivityPath7.flipBitmap with ImageOperation.Aaadis and hands the result to
 * SaveBitmapTask5, which writes it out and then runs FlipImageTask4.
 */
package com.bramerel.collage;

import com.bramerel.collage.save.image.BitmapHelper;
import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

class ProcessImageListener implements View.OnClickListener
{
	final StickerActivityPath7 activity;
	private final Dialog dialog;
	private final Object item;

	ProcessImageListener(StickerActivityPath7 Sticker_Activity,
			Dialog paramDialog, Object paramObject)
	{
		this.activity = Sticker_Activity;
		this.dialog = paramDialog;
		this.item = paramObject;
	}

	@Override
	public void onClick(View v)
	{
		this.dialog.dismiss();
		Point localPoint = new Point();
		localPoint = this.activity.getScreenSize();
		activity.sourceBitmap = BitmapHelper.decodeSampledBitmap(activity,
				localPoint.x, localPoint.y, true, null, ((ImageItem) this.item)
						.getImagePath().toString());
		try
		{
			// If decoding yields null, nothing more happens and the dialog is already gone.
			// currentPath is handed to execute, but SaveBitmapTask5 sets its own new currentPath.
			if (activity.sourceBitmap != null)
				new SaveBitmapTask5(this.activity, StickerActivityPath7.flipBitmap(
						activity.sourceBitmap, ImageOperation.Aaadis))
						.execute(new String[]
						{ this.activity.currentPath });
			return;
		}
		catch (Exception localException)
		{
			localException.printStackTrace();
		}
	}
}
