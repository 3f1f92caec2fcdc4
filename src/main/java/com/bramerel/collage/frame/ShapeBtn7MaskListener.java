/*
 * On click, clears the mask image's current mask, shows shape_btn_7 in the mask preview, then
 * applies masking_shape_6 as the new mask.
 */
package com.bramerel.collage.frame;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ShapeBtn7MaskListener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    ShapeBtn7MaskListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }

    public void onClick(View v) {
        activity.maskImage.setMask(null);
        activity.maskPreview.setBackgroundResource(R.drawable.shape_btn_7);
        activity.maskImage.setMask(R.drawable.masking_shape_6);
    }
}
