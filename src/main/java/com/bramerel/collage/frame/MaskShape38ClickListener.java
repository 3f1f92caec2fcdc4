/*
 * On tap, clears the frame photo's mask, updates the shape indicator, then masks the photo with
 * masking_shape_38.
 */
package com.bramerel.collage.frame;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class MaskShape38ClickListener implements View.OnClickListener {

    final Act_Photo_Frame frame;

    MaskShape38ClickListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        frame.maskImageView.setMask(null);
        // Indicator art runs three numbers ahead of the mask, so masking_shape_38 pairs with
        // shape_btn_41.
        frame.shapeIndicator.setBackgroundResource(R.drawable.shape_btn_41);
        frame.maskImageView.setMask(R.drawable.masking_shape_38);
    }
}
