/*
 * Keyboard-tab handler of the text editor: it highlights the keyboard button, gives the other five
 * tool buttons the normal background and toggles the soft keyboard.
 */
package com.bramerel.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ResetButtonsKeyboardClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    ResetButtonsKeyboardClickListener(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onClick(View view) {
        // Exactly one tool button gets the colors2 background to mark the active tab, and the
        // other text-tool handlers follow the same pattern with a different button.
        activity.kbImage.setBackgroundResource(R.color.colors2);
        activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
