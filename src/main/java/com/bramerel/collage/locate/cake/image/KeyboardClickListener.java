/*
 * Switches the text dialog to its keyboard tab. It highlights the keyboard button, resets the
 * other tool buttons to the idle drawable and toggles the soft keyboard. toggleSoftInput is called
 * with SHOW_FORCED and 1, the value of HIDE_IMPLICIT_ONLY. As a result, a tap may hide a keyboard
 * that is already showing instead of opening it.
 */
package com.bramerel.collage.locate.cake.image;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class KeyboardClickListener implements View.OnClickListener
{
    final Locate_Act activity;

    KeyboardClickListener(Locate_Act activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.keyboardButton.setBackgroundResource(R.color.colors2);
        activity.typefaceButton.setBackgroundResource( R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource( R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource( R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource( R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource( R.drawable.image_text_14);

        ((InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
