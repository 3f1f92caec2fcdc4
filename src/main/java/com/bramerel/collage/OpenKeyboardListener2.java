/*
 * Click handler for the keyboard tab of the text editor. It gives keyboardButton the highlight
 * color and the five other tab buttons the plain background. It then toggles the soft keyboard,
 * passing SHOW_FORCED (2) and HIDE_IMPLICIT_ONLY (1) as the show and hide flags.
 */
package com.bramerel.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class OpenKeyboardListener2 implements View.OnClickListener
{
	final StickerActivityPath8 activity;

	OpenKeyboardListener2(StickerActivityPath8 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.keyboardButton.setBackgroundResource(R.color.colors2);
		this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
		this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
		((InputMethodManager) this.activity.getSystemService("input_method"))
				.toggleSoftInput(2, 1);
	}
}
