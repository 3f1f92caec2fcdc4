/*
 * Replaces the portrait editor's frame image with image_port_5 when clicked.
 */
package com.bramerel.collage.editor;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class PortraitImage5Listener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    PortraitImage5Listener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // setImageResource swaps the frame's content. Clicking more than once gives the same
        // result as clicking once.
        activity.frameImageView.setImageResource(R.drawable.image_port_5);
    }
}
