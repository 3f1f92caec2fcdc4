/*
 * Exposes the frame drawables as a public, non-final static array, so any caller can read or
 * replace an entry by grid index.
 */
package com.bramerel.collage;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Frames of shape 8, in the order of its chooser grid; their slots are in ImageIds5's table.
 */
public class BackgroundIds {
	public static int[] ids = { R.drawable.frame_shape8_1, R.drawable.frame_shape8_2, R.drawable.frame_shape8_3,
			R.drawable.frame_shape8_4 };
}
