/*
 * Click handler that sets the background of the landscape editor's cropImageView to the
 * image_land_15 drawable; the view is read through the held activity at click time, so its current
 * value is used.
 */
package com.bramerel.collage.editor;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class LandscapeBackground15Listener implements View.OnClickListener {
    final Activities_EditorLandscape landscape;

    LandscapeBackground15Listener(Activities_EditorLandscape activity_EditorLandscape) {
        this.landscape = activity_EditorLandscape;
    }

    @Override
    public void onClick(View view) {
        this.landscape.cropImageView.setBackgroundResource(R.drawable.image_land_15);
    }
}
