/*
 * Sets the background of the landscape editor's crop image view to image_land_1 when clicked.
 */
package com.bramerel.collage.editor;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class LandscapeImage1Listener implements View.OnClickListener {
    final Activities_EditorLandscape landscape;

    LandscapeImage1Listener(Activities_EditorLandscape landscape) {
        this.landscape = landscape;
    }

    @Override
    public void onClick(View view) {
        // setBackgroundResource is used here, which replaces the view's background and does not
        // change its image content.
        landscape.cropImageView.setBackgroundResource(R.drawable.image_land_1);
    }
}
