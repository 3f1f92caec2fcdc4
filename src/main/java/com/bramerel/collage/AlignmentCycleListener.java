/*
 * Click handler for the align tab of the text dialog in StickerActivityPath2. It marks the align
 * button as the selected tab and moves the editor's gravity one step through a three-state cycle.
 * The cycle position is kept in the activity's shared counter field.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class AlignmentCycleListener implements View.OnClickListener {
    final StickerActivityPath2 activity;

    AlignmentCycleListener(StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // All six tab buttons get the unselected drawable, and only textAlignButton gets the
        // colors2 background, which is the same highlight scheme the other tab listeners use.
        activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignButton.setBackgroundResource(R.color.colors2);
        activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // cycles the text gravity: left -> right -> center
        if (activity.counter == 1) {
            // Each branch stores the next counter value, so a click from 1 leaves 2 for the next
            // click. A counter outside 1 to 3 matches no branch, so gravity and icon stay
            // unchanged.
            activity.counter = 2;
            activity.textEditor.setGravity(3);
            activity.textAlignButton.setImageResource(R.drawable.image_text_7);
        } else if (activity.counter == 2) {
            activity.counter = 3;
            activity.textEditor.setGravity(5);
            activity.textAlignButton.setImageResource(R.drawable.image_text_8);
        } else if (activity.counter == 3) {
            activity.counter = 1;
            activity.textEditor.setGravity(17);
            activity.textAlignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
