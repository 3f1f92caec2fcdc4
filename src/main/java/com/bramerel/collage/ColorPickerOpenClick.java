/*
 * Handles taps on texture tiles, whose view id indexes StickerApplication.textureIds. The
 * image_text_1 entry opens a color picker. Every other entry masks with that drawable, adds glow
 * and sets the result as the sticker view's base image.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenClick implements View.OnClickListener {
	final StickerActivityPath0 activity;

	ColorPickerOpenClick(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	public void onClick(View view) {
		// The view id must be a valid index into textureIds, or this throws. The picker starts at
		// opaque red and reports its result to ColorPickerCallback.
		if (StickerApplication.textureIds[view.getId()] == R.drawable.image_text_1) {
			(new AmbilWarnaDialog(activity, 0xffff0000, true,
					new ColorPickerCallback(this))).show();
			return;
		} else {
			Bitmap bitmap = activity.maskBitmapWithDrawable(StickerApplication.textureIds[view.getId()]);
			bitmap = activity.addGlowToBitmap(bitmap);
			activity.stickerView.setBaseImage(bitmap);
			return;
		}
	}
}
