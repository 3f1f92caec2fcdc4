/*
 * Click handler for the keyboard tab. It highlights the keyboard button, clears the other five
 * tool buttons and toggles the soft keyboard.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class KeyboardOpenListener implements View.OnClickListener {
    final Locate_Act activity;

    public void onClick(final View view) {
        activity.textKeyboardButton.setBackgroundResource(R.color.colors2);
        activity.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }

    KeyboardOpenListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
