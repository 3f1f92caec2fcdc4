/*
 * Click handler that sets frameBackground to the image_land_20 drawable; it holds only the
 * activity reference, so repeated clicks just reapply the same image.
 */
package com.bramerel.collage.frame;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class LandBackground20Listener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    LandBackground20Listener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.frameBackground.setBackgroundResource(R.drawable.image_land_20);
    }
}
