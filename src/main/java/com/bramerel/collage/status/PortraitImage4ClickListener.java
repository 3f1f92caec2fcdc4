/*
 * Click handler that sets the portrait crop image view to the drawable image_port_4, replacing
 * whatever image it showed before.
 */
package com.bramerel.collage.status;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class PortraitImage4ClickListener implements View.OnClickListener
{
    final Activities_QuotesPortrait owner;

PortraitImage4ClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onClick(View view) {
        this.owner.cropImageView.setImageResource(R.drawable.image_port_4);
    }
}
