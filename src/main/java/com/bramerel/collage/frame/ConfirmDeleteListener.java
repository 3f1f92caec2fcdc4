/*
 * Positive-button handler of the delete confirmation dialog: a click calls removeLastItem on the
 * activity's sticker layout, which it reaches through the gesture listener.
 */
package com.bramerel.collage.frame;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ConfirmDeleteListener implements DialogInterface.OnClickListener
{
	final DoubleTapDeleteListener listener;
	ConfirmDeleteListener(final DoubleTapDeleteListener listener)
	{
		this.listener = listener;
	}

	@SuppressLint("InlinedApi")
	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		// Any exception from the removal is caught and dropped, so the dialog closes with no
		// message.
		try
		{
			listener.activity.stickerLayout.removeLastItem();
		}
		catch (final Exception e)
		{

		}
	}
}
