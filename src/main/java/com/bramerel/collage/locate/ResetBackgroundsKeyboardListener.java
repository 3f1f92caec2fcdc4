/*
 * Keyboard button handler: marks the keyboard button as the active tool and toggles the on-screen
 * keyboard.
 */
package com.bramerel.collage.locate;

import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ResetBackgroundsKeyboardListener implements OnClickListener {
	final Locate_Act activity;
	ResetBackgroundsKeyboardListener(Locate_Act activity){
		this.activity=activity;
	}
	
	@Override
	public void onClick(View v) {
		// colors2 marks the active button; the other five revert to image_text_14.
		activity.textKeyboardButton.setBackgroundResource(R.color.colors2);
		activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);	
		activity.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
		
		InputMethodManager imm = 
				(InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		
		// toggleSoftInput shows the keyboard when it is hidden and otherwise tries to hide it;
		// HIDE_IMPLICIT_ONLY will not hide a keyboard that was shown forced.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);		
	}
}
