/*
 * Highlights the align button, resets the others, and steps the editor's alignment on each tap.
 * activity.counter holds the state: 1 means center, 2 means left, 3 means right.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextGravityCycleClick implements View.OnClickListener {
	final StickerActivityPath0 activity;

	TextGravityCycleClick(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	public void onClick(View view) {
		activity.textKeyboardButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.textTypefaceButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.textColorButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.textTexturesButton
				.setBackgroundResource(R.drawable.image_text_14);
		activity.textAlignButton
				.setBackgroundResource(R.color.colors2);
		activity.textDoneButton
				.setBackgroundResource(R.drawable.image_text_14);
		// cycles the text alignment: center -> left -> right -> center
		if (activity.counter == 1) {
			activity.counter = 2;
			// 3, 5 and 17 are Android's Gravity.LEFT, Gravity.RIGHT and Gravity.CENTER.
			activity.textEditor.setGravity(3);
			activity.textAlignButton
					.setImageResource(R.drawable.image_text_7);
		} else if (activity.counter == 2) {
			// For example, a tap while left-aligned (counter 2) moves to right alignment, counter
			// 3 and icon image_text_8.
			activity.counter = 3;
			activity.textEditor.setGravity(5);
			activity.textAlignButton
					.setImageResource(R.drawable.image_text_8);
		} else if (activity.counter == 3) {
			activity.counter = 1;
			activity.textEditor.setGravity(17);
			activity.textAlignButton
					.setImageResource(R.drawable.image_text_6);
			return;
		}
	}
}
