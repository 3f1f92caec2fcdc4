/*
 * Color picker callbacks for the activity's text input: OK applies the picked color to the text,
 * while cancel leaves the current text color unchanged.
 */
package com.bramerel.collage.frame;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final Act_Photo_Frame activity;
	TextColorPickListener(final Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	@Override
	public void onOk(final AmbilWarnaDialog dialogInterface, final int color)
	{
		activity.textInput.setTextColor(color);
	}

	@Override
	public void onCancel(final AmbilWarnaDialog dialogInterface)
	{

	}
}
