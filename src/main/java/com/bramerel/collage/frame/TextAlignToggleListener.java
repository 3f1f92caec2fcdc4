/*
 * Each click highlights the align button, resets the other five buttons, and steps alignMode to
 * the next value, setting the text input's gravity and the button icon to match. An alignMode
 * other than 1, 2 or 3 matches no branch, so gravity and icon stay unchanged.
 */
package com.bramerel.collage.frame;

import android.view.Gravity;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextAlignToggleListener implements View.OnClickListener {
    final Act_Photo_Frame activity;

    TextAlignToggleListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardTab.setBackgroundResource(R.drawable.image_text_14);
        activity.fontTab.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerGridTab.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerTab.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.color.colors2);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // cycles center -> left -> right -> center
        if (activity.alignMode == 1) {
            // Mode 2 means left, 3 means right and 1 means centre, each with its own icon.
            activity.alignMode = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (activity.alignMode == 2) {
            activity.alignMode = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (activity.alignMode == 3) {
            // Mode 3 wraps back to 1, so three clicks from any valid mode return to the starting
            // alignment, for example centre to left to right to centre.
            activity.alignMode = 1;
            activity.textInput.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
