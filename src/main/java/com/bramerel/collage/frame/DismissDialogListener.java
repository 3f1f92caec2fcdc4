/*
 * Click handler that closes the activity's crop dialog without adding anything to the sticker
 * layout.
 */
package com.bramerel.collage.frame;

import android.view.View;

class DismissDialogListener implements View.OnClickListener
{
	final Act_Photo_Frame activity;
	DismissDialogListener(final Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	public void onClick(final View v)
	{
		activity.cropDialog.dismiss();
		
	}
}
