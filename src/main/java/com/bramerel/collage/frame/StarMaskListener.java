/*
 * On click, clears the mask image's current mask, shows the a_masking_star2 preview, then applies
 * a_masking_star as the new mask.
 */
package com.bramerel.collage.frame;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class StarMaskListener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    StarMaskListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }

    public void onClick(View v) {
        activity.maskImage.setMask(null);
        activity.maskPreview.setBackgroundResource(R.drawable.a_masking_star2);
        activity.maskImage.setMask(R.drawable.a_masking_star);
    }
}
