/*
 * Switches the text editor to its keyboard tab. It gives the keyboard button the active colors2
 * background, resets the other five tab buttons to image_text_14 and toggles the soft keyboard.
 */
package com.bramerel.collage;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class KeyboardTabClickListener implements View.OnClickListener {
    final StickerActivityPath2 activity;

    KeyboardTabClickListener(final  StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.textKeyboardButton
                .setBackgroundResource(R.color.colors2);
        this.activity.textFontButton
                .setBackgroundResource(R.drawable.image_text_14);
        this.activity.textColorButton
                .setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTextureButton
                .setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignButton
                .setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton
                .setBackgroundResource(R.drawable.image_text_14);

        InputMethodManager mgr = (InputMethodManager) this.activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput toggles the keyboard rather than only showing it, so what a tap does
        // depends on whether the keyboard is already open.
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
