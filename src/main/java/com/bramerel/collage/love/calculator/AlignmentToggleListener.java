/*
 * Click handler for the text-align button. It marks that button as the active tool and clears the
 * other five buttons, then steps the text field's alignment through a three-state cycle kept in
 * the activity's zoomFactor field.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class AlignmentToggleListener implements View.OnClickListener {
    final Locate_Act activity;

    public void onClick(final View view) {
        activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignButton.setBackgroundResource(R.color.colors2);
        activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // zoomFactor holds the current step: 1 goes to 2 (Gravity.LEFT, 3), 2 goes to 3
        // (Gravity.RIGHT, 5), and 3 goes back to 1 (Gravity.CENTER, 17). Any other value leaves
        // the alignment and icon unchanged. Each step also swaps the button icon to match.
        if (activity.zoomFactor == 1) {
            activity.zoomFactor = 2;
            activity.textEditText.setGravity(3);
            activity.textAlignButton.setImageResource(R.drawable.image_text_7);
        } else if (activity.zoomFactor == 2) {
            activity.zoomFactor = 3;
            activity.textEditText.setGravity(5);
            activity.textAlignButton.setImageResource(R.drawable.image_text_8);
        } else if (activity.zoomFactor == 3) {
            activity.zoomFactor = 1;
            activity.textEditText.setGravity(17);
            activity.textAlignButton.setImageResource(R.drawable.image_text_6);
        }
    }

    AlignmentToggleListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
