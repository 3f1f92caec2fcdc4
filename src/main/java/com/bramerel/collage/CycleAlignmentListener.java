/*
 * Align-button handler that highlights the align button and cycles the text field's gravity
 * through left, right and center, changing the button icon to match.
 */
package com.bramerel.collage;

import android.view.Gravity;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class CycleAlignmentListener implements View.OnClickListener {
    final StickerActivityPath6 activity;

    CycleAlignmentListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.color.colors2);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        // stickerCounter holds the current alignment: 1 center, 2 left, 3 right. A click moves 1
        // to 2, 2 to 3 and 3 to 1, so starting at 1, three clicks give left, right, then center
        // again. Any other value changes neither gravity nor icon.
        if (activity.stickerCounter == 1) {
            activity.stickerCounter = 2;
            activity.textEdit.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (activity.stickerCounter == 2) {
            activity.stickerCounter = 3;
            activity.textEdit.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (activity.stickerCounter == 3) {
            activity.stickerCounter = 1;
            activity.textEdit.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
