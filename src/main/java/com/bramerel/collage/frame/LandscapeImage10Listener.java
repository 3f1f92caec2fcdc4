/*
 * Click handler that sets the image_land_10 drawable as the background of the activity's
 * background view, replacing its previous background; the clicked view itself is not read.
 */
package com.bramerel.collage.frame;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class LandscapeImage10Listener implements View.OnClickListener
{
	final Act_Photo_Frame activity;
	LandscapeImage10Listener(final Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	public void onClick(final View v)
	{
		activity.backgroundView.setBackgroundResource(R.drawable.image_land_10);
	}
}
