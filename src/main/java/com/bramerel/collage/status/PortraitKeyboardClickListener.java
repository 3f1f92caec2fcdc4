/*
 * Click handler for the keyboard tab. It highlights the keyboard button, resets the other five tab
 * buttons, and calls toggleSoftInput(2, 1), which is SHOW_FORCED with HIDE_IMPLICIT_ONLY. That
 * call shows the soft keyboard when it is hidden and hides it when it is shown. Unlike the other
 * tabs, it leaves the grids and the background panel as they are.
 */
package com.bramerel.collage.status;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class PortraitKeyboardClickListener implements View.OnClickListener
{
    final Activities_QuotesPortrait owner;

PortraitKeyboardClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onClick(View view) {
        this.owner.textKeyboardButton.setBackgroundResource(R.color.colors2);
        this.owner.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) this.owner.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
