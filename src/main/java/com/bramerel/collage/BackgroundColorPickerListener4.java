/*
 * Receives the color picked in an AmbilWarna dialog and sets it as the text field's background. It
 * also keeps the color in the activity's backgroundColor field; cancel does nothing.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener4 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final StickerActivityPath8 activity;

	BackgroundColorPickerListener4(StickerActivityPath8 Sticker_Activity)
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
		this.activity.backgroundColor = paramInt;
		this.activity.textEdit.setBackgroundColor(paramInt);
	}
}
