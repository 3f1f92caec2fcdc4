/*
 * Handles the picker opened by ColorPickerOpenClick. On OK, the chosen color goes through the
 * activity's color mask and then its glow, and the result replaces the sticker view's base image.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerCallback implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final ColorPickerOpenClick outer;

	ColorPickerCallback(ColorPickerOpenClick colorpickeropenclick) {
		outer = colorpickeropenclick;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int j) {
		// The order is mask first, then glow; the sticker view receives the glowed bitmap, not the
		// masked one.
		Bitmap bitmap = outer.activity.colorMaskedBitmap(j);
		bitmap = outer.activity.addGlowToBitmap(bitmap);
		outer.activity.stickerView.setBaseImage(bitmap);
	}
}
