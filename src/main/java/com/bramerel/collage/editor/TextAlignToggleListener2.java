/*
 * Cycles the text field's alignment on each click and keeps the align button's icon in step with
 * it. activity.textAlignment holds the state: 1 is centre, 2 is left and 3 is right.
 */
package com.bramerel.collage.editor;

import android.view.Gravity;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextAlignToggleListener2 implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    TextAlignToggleListener2(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.fontTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.imageTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerTabButton.setBackgroundResource(R.drawable.image_text_14);
        // The align button is highlighted on every click, even if the alignment does not change.
        activity.alignButton.setBackgroundResource(R.color.colors2);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        // The value moves to the next step. For example, 1 becomes 2 (left, image_text_7), 2
        // becomes 3 (right, image_text_8), and 3 becomes 1 (centre, image_text_6). Any other value
        // matches no branch, so gravity and icon stay as they are until it is set to 1, 2 or 3.
        if (activity.textAlignment == 1) {
            activity.textAlignment = 2;
            activity.textInput.setGravity(Gravity.LEFT);
            activity.alignButton.setImageResource(R.drawable.image_text_7);
        } else if (activity.textAlignment == 2) {
            activity.textAlignment = 3;
            activity.textInput.setGravity(Gravity.RIGHT);
            activity.alignButton.setImageResource(R.drawable.image_text_8);
        } else if (activity.textAlignment == 3) {
            activity.textAlignment = 1;
            activity.textInput.setGravity(Gravity.CENTER);
            activity.alignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
