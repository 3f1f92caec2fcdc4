/*
 * Cycles the text editor's alignment on each tap of the align button. The activity's defaultScale
 * field serves as a three-state counter that decides the next gravity and icon. The align button
 * gets the highlight color and the other five tool buttons get the plain drawable, marking it as
 * the active tool.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class AlignmentClickListener
    implements android.view.View.OnClickListener
{

    final StickerActivityPath5 activity;

    AlignmentClickListener(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onClick(View view)
    {
        activity.textBgButton.setBackgroundResource(R.drawable.image_text_14);
        activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textureButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.color.colors2);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        // Each tap moves one state. A value of 1 sets left gravity and stores 2, 2 sets right and
        // stores 3, and 3 sets center and stores 1. Any other value leaves everything unchanged.
        if (activity.defaultScale == 1)
        {
            activity.defaultScale = 2;
            // Gravity 3 is Gravity.LEFT; 5 below is Gravity.RIGHT.
            activity.textEditor.setGravity(3);
            activity.alignButton.setImageResource(R.drawable.image_text_7);
            return;
        }
        if (activity.defaultScale == 2)
        {
            activity.defaultScale = 3;
            activity.textEditor.setGravity(5);
            activity.alignButton.setImageResource(R.drawable.image_text_8);
            return;
        }
        if (activity.defaultScale == 3)
        {
            activity.defaultScale = 1;
            // 17 is Gravity.CENTER, which closes the cycle back to state 1.
            activity.textEditor.setGravity(17);
            activity.alignButton.setImageResource(R.drawable.image_text_6);
            return;
        } else
        {
            return;
        }
    }
}
