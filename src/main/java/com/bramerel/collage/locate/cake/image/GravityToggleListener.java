/*
 * Handles clicks on the alignment button. It highlights alignButton, resets the other five
 * buttons, and cycles the text field's gravity through left, right and centre. The activity's
 * scaleFactor field serves as the cycle counter, going 1 to 2 to 3 and back to 1. Each step also
 * swaps the button's icon to match the new alignment.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class GravityToggleListener implements View.OnClickListener {
    final Locate_Act activity;

    GravityToggleListener(Locate_Act locate_Act) {
        this.activity = locate_Act;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.color.colors2);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Gravity 3 is Gravity.LEFT, 5 is Gravity.RIGHT and 17 is Gravity.CENTER. A scaleFactor
        // outside 1 to 3 matches no branch, so the gravity and icon stay as they were while the
        // highlight still moves.
        if (this.activity.scaleFactor == 1) {
            this.activity.scaleFactor = 2;
            this.activity.textEdit.setGravity(3);
            this.activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.scaleFactor == 2) {
            this.activity.scaleFactor = 3;
            this.activity.textEdit.setGravity(5);
            this.activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.scaleFactor == 3) {
            this.activity.scaleFactor = 1;
            this.activity.textEdit.setGravity(17);
            this.activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
