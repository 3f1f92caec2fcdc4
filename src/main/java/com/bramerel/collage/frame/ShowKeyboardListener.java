/*
 * Selects the keyboard tab. It gets the solid colour highlight, the other five buttons go back to
 * the plain background, and the soft keyboard is toggled through the input method service.
 */
package com.bramerel.collage.frame;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ShowKeyboardListener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    ShowKeyboardListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // Unlike the font and sticker tabs, no grid visibility is changed here, so whichever grid
        // was showing stays visible.
        activity.keyboardTab.setBackgroundResource(R.color.colors2);
        activity.fontTab.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerGridTab.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerTab.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) activity.getSystemService(activity.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
