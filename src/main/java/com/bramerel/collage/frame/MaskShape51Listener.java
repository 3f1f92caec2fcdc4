/*
 * Click handler that clears the mask image view's mask, sets shape_btn_54 as the shape button's
 * background, and then applies masking_shape_51 as the new mask.
 */
package com.bramerel.collage.frame;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class MaskShape51Listener implements View.OnClickListener
{
	final Act_Photo_Frame activity;
	MaskShape51Listener(final Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	public void onClick(final View v)
	{
		activity.maskImageView.setMask(null);
		activity.shapeButton.setBackgroundResource(R.drawable.shape_btn_54);
		activity.maskImageView.setMask(R.drawable.masking_shape_51);
	}
}
