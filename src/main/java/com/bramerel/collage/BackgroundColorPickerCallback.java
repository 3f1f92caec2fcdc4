/*
 * Takes the color chosen in the picker dialog and makes it the text editor's background;
 * cancelling changes nothing.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final StickerActivityPath0 activity;

	BackgroundColorPickerCallback(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int j) {
		// Stored so that the alpha seek bar can later rebuild its color from this choice's red,
		// green and blue.
		activity.backgroundColor = j;
		activity.textEditor.setBackgroundColor(j);
	}
}
