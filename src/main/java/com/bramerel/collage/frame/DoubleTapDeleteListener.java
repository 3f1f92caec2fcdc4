/*
 * Double-tap gesture handler that asks the user to confirm deleting a sticker item. The Yes button
 * gets this listener through ConfirmDeleteListener, which reaches the activity through it, and No
 * only cancels.
 */
package com.bramerel.collage.frame;

import android.app.AlertDialog;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bramerel.collage.sticker.CropView;

class DoubleTapDeleteListener extends GestureDetector.SimpleOnGestureListener
{
	final Act_Photo_Frame activity;
	DoubleTapDeleteListener(final Act_Photo_Frame activity)
	{
		super();
		this.activity = activity;
	}

	@Override
	public boolean onDoubleTap(final MotionEvent event)
	{
		// Only ask for deletion when there is something to delete.
		if (CropView.itemCount > 0)
		{
			final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("Are you sure want to Delete ?");
			// The back key can close the dialog without deleting anything.
			builder.setCancelable(true);
			builder.setPositiveButton("Yes", new ConfirmDeleteListener(this));
			builder.setNegativeButton("No", new CancelDialogListener(this));
			final AlertDialog alert = builder.create();
			alert.show();
		}
		// The double tap is reported as handled even when no dialog was shown.
		return true;
	}
}
