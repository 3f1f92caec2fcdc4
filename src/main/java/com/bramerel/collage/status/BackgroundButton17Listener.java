/*
 * Tied to one screen; any click discards the crop image view's previous background and applies the
 * one fixed drawable, with later clicks changing nothing further.
 */
package com.bramerel.collage.status;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Sets the landscape crop image's background to drawable image_land_17.
 */
class BackgroundButton17Listener implements View.OnClickListener {
    /**
     * The crop image view is reached through this field each time a click arrives.
     */
    final Activities_QuotesLandscape landscape;

    BackgroundButton17Listener(Activities_QuotesLandscape activities_QuotesLandscape) {
        this.landscape = activities_QuotesLandscape;
    }

    public void onClick(View v) {
        this.landscape.cropImageView.setBackgroundResource(R.drawable.image_land_17);
    }
}
