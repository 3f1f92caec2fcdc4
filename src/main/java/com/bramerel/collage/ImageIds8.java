/*
 * Lists shape 7's frames and forwards slot centres and outlines to ImageIds5, which resolves these
 * ids by their index here. Both texture arrays alias CollageApplication.textureIds.
 */
package com.bramerel.collage;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Frames of shape 7 and the texture categories of its editor; the slots are ImageIds5's table.
 */
public class ImageIds8 {
	public static int[] ids = { R.drawable.frame_shape7_1, R.drawable.frame_shape7_2, R.drawable.frame_shape7_3,
			R.drawable.frame_shape7_4 };
	public static int[] drawableIds = CollageApplication.textureIds;
	public static int[] thumbIds = CollageApplication.textureIds;

	/**
	 * Makes a new ImageIds5 on each call; that class has no instance fields.
	 */
	public float[][] getCenterPoints(int frameId) {
		return new ImageIds5().getFrameCoords(frameId);
	}

	public static float[][][] getPathPoints(int frameId) {
		return ImageIds5.getFramePaths(frameId);
	}
}
