/*
 * Handles clicks on the alignment button of the text dialog: it marks that button as the active
 * one and steps the editor's gravity, using the activity's scaleFactor field as the cycle
 * position.
 */
package com.bramerel.collage.locate;

import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class AlignmentToggleListener implements OnClickListener {
	final Locate_Act activity;
	AlignmentToggleListener(Locate_Act activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// Five buttons revert to image_text_14 and the align button takes colors2, marking the
		// active tool.
		activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);	
		activity.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textAlignButton.setBackgroundResource(R.color.colors2);
		activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        
        // Cycles the text gravity: left, right, center
        if (activity.scaleFactor == 1) {
    		// From 1 it stores 2 and sets LEFT, from 2 it stores 3 and sets RIGHT, from 3 it
    		// stores 1 and sets CENTER; any other value changes nothing.
    		activity.scaleFactor = 2;
    		activity.textEditor.setGravity(Gravity.LEFT);
    		activity.textAlignButton.setImageResource(R.drawable.image_text_7);
    	} else if (activity.scaleFactor == 2) {
    		activity.scaleFactor = 3;
    		activity.textEditor.setGravity(Gravity.RIGHT);
    		activity.textAlignButton.setImageResource(R.drawable.image_text_8);
    	} else if (activity.scaleFactor == 3) {
    		activity.scaleFactor = 1;
    		activity.textEditor.setGravity(Gravity.CENTER);
    		activity.textAlignButton.setImageResource(R.drawable.image_text_6);
    	}
	}
}
