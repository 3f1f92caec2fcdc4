/*
 * AmbilWarna picker callback that sets the chosen color as the text field's text color on OK.
 * Unlike the background picker, it keeps no copy in the activity, and cancel does nothing.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final StickerActivityPath8 activity;

	TextColorPickerListener4(StickerActivityPath8 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int paramInt)
	{
		this.activity.textEdit.setTextColor(paramInt);
	}
}
