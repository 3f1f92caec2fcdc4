/*
 * Lists shape 5's frames; reordering this array changes each frame's slot layout, since ImageIds5
 * maps position to layout.
 */
package com.bramerel.collage;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Frames of shape 5, in the order of its chooser grid; their slots are in ImageIds5's table.
 */
public class ImageIds6 {
	public static int[] ids = { R.drawable.frame_shape5_1, R.drawable.frame_shape5_2, R.drawable.frame_shape5_3,
			R.drawable.frame_shape5_4 };
}
