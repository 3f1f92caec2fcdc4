/*
 * Lists shape 2's four frames; ImageIds5.layoutOf scans this array, so an entry's index picks one,
 * two, three or four slots.
 */
package com.bramerel.collage;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Frames of shape 2, in the order of its chooser grid; their slots are in ImageIds5's table.
 */
public class ImageIds3 {
	public static int[] frameIds = { R.drawable.frame_shape2_1, R.drawable.frame_shape2_2, R.drawable.frame_shape2_3,
			R.drawable.frame_shape2_4 };
}
