/*
 * Cycles the text editor's horizontal alignment on each tap, from centre to left to right and back
 * to centre. The current step is kept in the activity's gravityMode and shown by the button's
 * icon.
 */
package com.bramerel.collage.ring;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class GravityToggleListener implements View.OnClickListener {
    final Ring_Act activity;

    GravityToggleListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onClick(View view) {
        // The gravity button gets colors2 and every other tab button gets image_text_14.
        this.activity.fontTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.keyboardTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.patternTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.stickerTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.gravityButton.setBackgroundResource(R.color.colors2);
        this.activity.colorTabButton.setBackgroundResource(R.drawable.image_text_14);
        // Steps through android.view.Gravity values: mode 1 becomes 2 with LEFT (3), mode 2
        // becomes 3 with RIGHT (5), and mode 3 becomes 1 with CENTER (17). For example, from mode
        // 3 one tap gives centred text. Any value outside 1..3 leaves the alignment and icon
        // unchanged.
        if (this.activity.gravityMode == 1) {
            this.activity.gravityMode = 2;
            this.activity.textEditor.setGravity(3);
            this.activity.gravityButton.setImageResource(R.drawable.image_text_7);
        } else if (this.activity.gravityMode == 2) {
            this.activity.gravityMode = 3;
            this.activity.textEditor.setGravity(5);
            this.activity.gravityButton.setImageResource(R.drawable.image_text_8);
        } else if (this.activity.gravityMode == 3) {
            this.activity.gravityMode = 1;
            this.activity.textEditor.setGravity(17);
            this.activity.gravityButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
