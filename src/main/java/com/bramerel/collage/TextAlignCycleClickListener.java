/*
 * Align-tab handler: it marks the align button active and moves the text editor to the next of
 * three alignments. The current step is kept in activity.frameCount, and the button icon is
 * changed to match it.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextAlignCycleClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    TextAlignCycleClickListener(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onClick(View view) {
        activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        activity.alignImage.setBackgroundResource(R.color.colors2);
        activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        // cycles gravity: center (17) -> left (3) -> right (5)
        if (activity.frameCount == 1) {
            // Starting from 1, one tap gives 2 and left, the next gives 3 and right, and the next
            // returns to 1 and center.
            activity.frameCount = 2;
            activity.textEdit.setGravity(3);
            activity.alignImage.setImageResource(R.drawable.image_text_7);
        } else if (activity.frameCount == 2) {
            activity.frameCount = 3;
            activity.textEdit.setGravity(5);
            activity.alignImage.setImageResource(R.drawable.image_text_8);
        } else if (activity.frameCount == 3) {
            activity.frameCount = 1;
            activity.textEdit.setGravity(17);
            activity.alignImage.setImageResource(R.drawable.image_text_6);
        }
    }
}
