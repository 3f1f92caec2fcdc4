/*
 * Keyboard tab handler for StickerActivityPath3. It marks kbImage as the selected tab and toggles
 * the soft keyboard through the input method manager.
 */
package com.bramerel.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class OpenKeyboardListener implements View.OnClickListener {
    final StickerActivityPath3 activity;

    OpenKeyboardListener(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.kbImage.setBackgroundResource(R.color.colors2);
        activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        // The service is looked up by its string name and cast. toggleSoftInput shows or hides the
        // keyboard depending on its current state, and textEdit is not focused here.
        InputMethodManager imgr = (InputMethodManager) activity.getSystemService("input_method");
        imgr.toggleSoftInput(2, 1);
    }
}
