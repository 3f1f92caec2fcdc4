/*
 * Switches to the keyboard tab and restyles the tab buttons. It then calls
 * InputMethodManager.toggleSoftInput with SHOW_FORCED (2) and HIDE_IMPLICIT_ONLY (1), so a tap
 * shows the soft keyboard when it is hidden and hides it when it is shown.
 */
package com.bramerel.collage.ring;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class KeyboardTabListener implements View.OnClickListener {
    final Ring_Act activity;

    KeyboardTabListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onClick(View view) {
        // Here the font tab gets colors2 and every other button gets image_text_14.
        this.activity.fontTabButton.setBackgroundResource(R.color.colors2);
        this.activity.keyboardTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.patternTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.stickerTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.gravityButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorTabButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
