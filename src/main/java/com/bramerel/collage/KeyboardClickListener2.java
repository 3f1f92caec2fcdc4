/*
 * Keyboard tab of the text tools: highlights the text-background button and toggles the soft
 * keyboard through the input method service. The flags 2 and 1 are SHOW_FORCED and HIDE_IMPLICIT,
 * so a tap shows a hidden keyboard and hides a shown one.
 */
package com.bramerel.collage;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class KeyboardClickListener2
    implements android.view.View.OnClickListener
{

    final StickerActivityPath5 activity;

    KeyboardClickListener2(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onClick(View view)
    {
        // Only textBgButton gets the highlight color and the other five get the plain drawable,
        // which marks the active tool.
        activity.textBgButton.setBackgroundResource(R.color.colors2);
        activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textureButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager)activity.getSystemService("input_method")).toggleSoftInput(2, 1);
    }
}
