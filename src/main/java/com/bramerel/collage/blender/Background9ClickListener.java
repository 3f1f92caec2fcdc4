/*
 * A preset button's click handler: it sets pending action 1 on the shared blender activity and
 * then asks it to load image_port_9.
 */
package com.bramerel.collage.blender;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Loads the ninth bundled portrait preset as the blender background.
 */
class Background9ClickListener implements View.OnClickListener {

    final Activities_Blender activity;

    Background9ClickListener(Activities_Blender blender) {
        activity = blender;
    }


    @Override
    public void onClick(View v) {
        // Set before the load call, so the value is already in place when loading starts.
        activity.pendingAction = 1;
        activity.loadImageResource(R.drawable.image_port_9);
    }
}
