/*
 * Handles a tap on the align button of the text editor. It marks alignImage with the colors2
 * background and steps the gravity of the activity's textEdit through a three-state cycle kept in
 * the activity's alignMode field.
 */
package com.bramerel.collage;

import android.view.Gravity;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class AlignToggleClickListener implements View.OnClickListener {
    final StickerActivityPath3 activity;

    AlignToggleClickListener(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tap sets image_text_14 on five tool buttons and colors2 on alignImage, so
        // alignImage is the one set apart.
        activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        activity.alignImage.setBackgroundResource(R.color.colors2);
        activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        // alignMode records the alignment just applied: 1 is center, 2 is left and 3 is right. For
        // example, a mode of 1 becomes 2 with LEFT gravity and the image_text_7 icon. Any other
        // value leaves gravity, icon and mode unchanged.
        if( activity.alignMode == 1 ) {
            activity.alignMode = 2;
            activity.textEdit.setGravity( Gravity.LEFT );
            activity.alignImage.setImageResource(R.drawable.image_text_7);
        } else if( activity.alignMode == 2 ) {
            activity.alignMode = 3;
            activity.textEdit.setGravity( Gravity.RIGHT );
            activity.alignImage.setImageResource(R.drawable.image_text_8);
        } else if( activity.alignMode == 3 ) {
            activity.alignMode = 1;
            activity.textEdit.setGravity( Gravity.CENTER );
            activity.alignImage.setImageResource(R.drawable.image_text_6);
        }
    }
}
