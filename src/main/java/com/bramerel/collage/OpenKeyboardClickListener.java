/*
 * Keyboard-tab handler that highlights the keyboard button, resets the other five tool buttons and
 * toggles the soft keyboard.
 */
package com.bramerel.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class OpenKeyboardClickListener implements View.OnClickListener {
    final StickerActivityPath6 activity;

    OpenKeyboardClickListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the keyboard button gets the highlight color; the rest go back to the plain
        // background.
        activity.keyboardButton.setBackgroundResource(R.color.colors2);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // A toggle shows the keyboard when it is hidden and hides it when it is shown, so a second
        // click on this button closes it. The text field keeps its state.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
