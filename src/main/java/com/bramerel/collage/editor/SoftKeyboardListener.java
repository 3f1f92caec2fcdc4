/*
 * Marks the keyboard tab as selected and toggles the soft keyboard. Unlike the other tab
 * listeners, it leaves the font, image and sticker grids as they are.
 */
package com.bramerel.collage.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class SoftKeyboardListener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    SoftKeyboardListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The keyboard button gets R.color.colors2 and the other five buttons are reset to
        // image_text_14.
        activity.keyboardTabButton.setBackgroundResource(R.color.colors2);
        activity.fontTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.imageTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        InputMethodManager imgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput hides the keyboard if it is showing and otherwise shows it as a forced
        // show. A second click therefore closes a keyboard opened by the first.
        imgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
