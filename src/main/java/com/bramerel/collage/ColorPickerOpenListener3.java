package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * A swatch tap either opens a colour picker or applies that swatch as the sticker fill.
 */
class ColorPickerOpenListener3 implements View.OnClickListener
{
	final StickerActivityPath8 activity;

	ColorPickerOpenListener3(StickerActivityPath8 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(View v)
	{
		// The view ID is used as an index into the texture list. The image_text_1 swatch opens
		// the picker, starting at opaque red (-65536).
		if (CollageApplication.textureIds[v.getId()] == R.drawable.image_text_1)
			new AmbilWarnaDialog(this.activity, -65536, true,
					new ColorPickerCallback4(this)).show();
		else
			this.activity.stickerView.setBaseImage(this.activity
					.createFill(this.activity.swatchFromDrawable(CollageApplication.textureIds[v.getId()])));
	}
}
