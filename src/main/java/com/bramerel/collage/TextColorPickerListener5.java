/*
 * Applies a picked color to the text field's text. Unlike the background listener, it stores
 * nothing on the activity, and cancelling leaves the color unchanged.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener5 implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final StickerActivityPath9 activity;

	TextColorPickerListener5( StickerActivityPath9 activity ) {
		this.activity = activity;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textEdit.setTextColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

}
