/*
 * Negative-button handler for the delete confirmation dialog: a click cancels the dialog and
 * leaves the sticker layout untouched.
 */
package com.bramerel.collage.frame;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener
{
	final DoubleTapDeleteListener listener;
	CancelDialogListener(final DoubleTapDeleteListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int id)
	{
		dialog.cancel();
	}
}
