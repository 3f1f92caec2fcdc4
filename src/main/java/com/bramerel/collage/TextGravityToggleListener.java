/*
 * Cycles the text field's alignment on each click, keeping the current step in activity.scale and
 * swapping alignButton's icon to match. It also moves the toolbar highlight to alignButton. A
 * scale other than 1, 2 or 3 matches no branch, so then only the highlight changes.
 */
package com.bramerel.collage;

import android.view.Gravity;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextGravityToggleListener implements View.OnClickListener {

	final StickerActivityPath9 activity;

	TextGravityToggleListener( StickerActivityPath9 activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
		activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		// Only alignButton gets the highlight color; the other five revert to the plain drawable.
		activity.alignButton.setBackgroundResource(R.color.colors2);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

		// Cycles the text alignment: center -> left -> right -> center
		if( activity.scale == 1 ) {
			activity.scale = 2;
			activity.textEdit.setGravity( Gravity.LEFT );
			activity.alignButton.setImageResource(R.drawable.image_text_7);
		} else if( activity.scale == 2 ) {
			activity.scale = 3;
			activity.textEdit.setGravity( Gravity.RIGHT );
			activity.alignButton.setImageResource(R.drawable.image_text_8);
		} else if( activity.scale == 3 ) {
			// Returning to 1 closes the cycle: three presses starting from 1 end back at center
			// with the image_text_6 icon.
			activity.scale = 1;
			activity.textEdit.setGravity( Gravity.CENTER );
			activity.alignButton.setImageResource(R.drawable.image_text_6);
		}
	}
}
