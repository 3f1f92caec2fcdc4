/*
 * Sets the activity's pendingAction flag to 1 and then loads the sixth preset portrait drawable
 * into the blender screen when its view is clicked.
 */
package com.bramerel.collage.blender;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class BlenderPresetSixClickListener implements View.OnClickListener {

    final Activities_Blender activity;

    BlenderPresetSixClickListener(Activities_Blender blender) {
        activity = blender;
    }


    @Override
    public void onClick(View v) {
        activity.pendingAction = 1;
        activity.loadImageResource(R.drawable.image_port_6);
    }
}
