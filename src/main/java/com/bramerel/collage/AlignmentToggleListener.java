/*
 * Click handler for the text alignment button. It marks that button as the active tab and cycles
 * the text editor's gravity through left, right and center, keeping the current step in the
 * activity's sampleSize field.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class AlignmentToggleListener implements View.OnClickListener
{
	final StickerActivityPath7 activity;

	AlignmentToggleListener(StickerActivityPath7 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.textKeyboardView
				.setBackgroundResource(R.drawable.image_text_14);
		activity.textTypefaceView
				.setBackgroundResource(R.drawable.image_text_14);
		activity.textColorView
				.setBackgroundResource(R.drawable.image_text_14);
		activity.textTexturesView
				.setBackgroundResource(R.drawable.image_text_14);
		// Only the alignment button gets the highlight color; the other five tab buttons get the
		// plain tab background.
		activity.textAlignView.setBackgroundResource(R.color.colors2);
		activity.textDoneView.setBackgroundResource(R.drawable.image_text_14);
		// sampleSize steps 1 to 2 (left, Gravity value 3), 2 to 3 (right, 5), and 3 back to 1
		// (center, 17). Any other value leaves both the gravity and the icon unchanged.
		if (activity.sampleSize == 1)
		{
			activity.sampleSize = 2;
			activity.textEditor.setGravity(3);
			activity.textAlignView.setImageResource(R.drawable.image_text_7);
		}
		else if (activity.sampleSize == 2)
		{
			activity.sampleSize = 3;
			activity.textEditor.setGravity(5);
			activity.textAlignView.setImageResource(R.drawable.image_text_8);
		}
		else if (activity.sampleSize == 3)
		{
			activity.sampleSize = 1;
			activity.textEditor.setGravity(17);
			activity.textAlignView.setImageResource(R.drawable.image_text_6);
		}
	}
}
