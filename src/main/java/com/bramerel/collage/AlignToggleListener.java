/*
 * Cycles the text editor's alignment through three states on each tap, keeping the mode number,
 * the text gravity and the button icon in step. It first highlights the align button and sets the
 * other five tool buttons back to the plain background. It then moves alignMode from 1 to 2, 2 to
 * 3, and 3 back to 1.
 */
package com.bramerel.collage;

import android.view.Gravity;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class AlignToggleListener implements View.OnClickListener {
    final StickerActivityPath8 activity;

    AlignToggleListener(StickerActivityPath8 stickerActivityPath8) {
        this.activity = stickerActivityPath8;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.color.colors2);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // An alignMode other than 1, 2 or 3 matches no branch, so the tap only changes the button
        // backgrounds. For example, mode 3 becomes 1 and centres the text.
        if (this.activity.alignMode == 1) {
            this.activity.alignMode = 2;
            this.activity.textEdit.setGravity(Gravity.LEFT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.alignMode == 2) {
            this.activity.alignMode = 3;
            this.activity.textEdit.setGravity(Gravity.RIGHT);
            this.activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.alignMode == 3) {
            this.activity.alignMode = 1;
            this.activity.textEdit.setGravity(Gravity.CENTER);
            this.activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
