/*
 * Handles the keyboard tool. It gives the keyboard icon the selected background, resets the other
 * five icons, and toggles the soft keyboard through the system input method service.
 */
package com.bramerel.collage.status;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class KeyboardToggleListener implements View.OnClickListener{
    final Activities_QuotesLandscape owner;

    KeyboardToggleListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        owner.textKeyboardIcon.setBackgroundResource(R.color.colors2);
        owner.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textTextureIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textSaveIcon.setBackgroundResource(R.drawable.image_text_14);
        InputMethodManager imm = (InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput shows the keyboard when it is hidden and hides it when it is shown.
        // SHOW_FORCED keeps a shown keyboard open until it is hidden explicitly.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

    }
}
