/*
 * Picker callback used by ColorPickerOpenListener3. On OK the chosen color becomes a swatch and
 * then a fill, which is set as the sticker view's base image through the owner's activity.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerCallback4 implements AmbilWarnaDialog.OnAmbilWarnaListener
{
	final ColorPickerOpenListener3 owner;

	ColorPickerCallback4(ColorPickerOpenListener3 listener)
	{
		this.owner = listener;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog)
	{
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int paramInt)
	{
		this.owner.activity.stickerView.setBaseImage(this.owner.activity.createFill(this.owner.activity
				.swatchFromColor(paramInt)));
	}
}
