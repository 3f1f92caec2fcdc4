/*
 * Lists shape 9's four frame drawables and passes slot lookups to ImageIds5, which resolves these
 * ids by their index in this array.
 */
package com.bramerel.collage;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Frames of shape 9 and the texture categories of its editor; the slots are ImageIds5's table.
 */
public class ImageIds10 {
	public static int[] ids = { R.drawable.frame_shape9_1, R.drawable.frame_shape9_2, R.drawable.frame_shape9_3,
			R.drawable.frame_shape9_4 };
	/**
	 * The same array object as CollageApplication.textureIds, not a copy.
	 */
	public static int[] thumbnails = CollageApplication.textureIds;

	public float[][] getCenters(int frameId) {
		return new ImageIds5().getFrameCoords(frameId);
	}

	public static float[][][] getPaths(int frameId) {
		return ImageIds5.getFramePaths(frameId);
	}
}
