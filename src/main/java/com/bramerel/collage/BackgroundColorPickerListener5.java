/*
 * Applies a color chosen in the AmbilWarna picker as the text field's background, and records it
 * in textBackgroundColor so later transparency changes can reuse its RGB part.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	
	final StickerActivityPath9 activity;

	BackgroundColorPickerListener5( StickerActivityPath9 activity ) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textBackgroundColor = color;
		activity.textEdit.setBackgroundColor(color);
	}

	/**
	 * Cancelling keeps the previous background and the stored color.
	 */
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}
}
