/*
 * On OK from the color picker, applies the chosen color as the text editor's text color;
 * cancelling leaves the text as it was.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final StickerActivityPath0 activity;

	TextColorPickerCallback(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int j) {
		activity.textEditor.setTextColor(j);
	}
}
