/*
 * Stores its screen and, when clicked, replaces the crop image view's background; pressing it
 * again only reapplies that same drawable.
 */
package com.bramerel.collage.status;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Sets the landscape crop image's background to drawable image_land_18.
 */
class BackgroundButton18Listener implements View.OnClickListener {
    /**
     * Dereferenced on every click, so whichever cropImageView the screen holds then is updated.
     */
    final Activities_QuotesLandscape landscape;

    BackgroundButton18Listener(Activities_QuotesLandscape activities_QuotesLandscape) {
        this.landscape = activities_QuotesLandscape;
    }

    public void onClick(View v) {
        this.landscape.cropImageView.setBackgroundResource(R.drawable.image_land_18);
    }
}
