/*
 * Maps a frame drawable to its photo slots. layoutOf finds the frame's index in the lists of
 * shapes 2 to 9, and that index picks one of four fixed layouts. Any other id falls back to
 * CollageApplication's per-frame tables. For shapes 2 to 9, getFrameCoords and getFramePaths
 * return the shared static arrays themselves, so a caller that changed one would change that
 * layout for every frame using it.
 */
package com.bramerel.collage;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Frames of shape 4 and the slot table of every frame the choosers hand to an editor: per frame,
 * the centre of each photo slot and the slot's outline, in frame-image pixels (600 by 600). The
 * frames of shapes 2 to 9 use the layouts below by their place in their shape's list; shape 1's
 * frames keep their own table in CollageApplication.
 */
public class ImageIds5 {
	public static int[] ids = { R.drawable.frame_shape4_1, R.drawable.frame_shape4_2, R.drawable.frame_shape4_3,
			R.drawable.frame_shape4_4 };
	/** Texture categories of the texture strip; entry 0 (image_text_1) opens the colour picker. */
	public static int[] drawableIds = CollageApplication.textureIds;
	/**
	 * The same array object as drawableIds and CollageApplication.textureIds.
	 */
	public static int[] categoryIcons = CollageApplication.textureIds;

	/** Slot centres of the layouts: one, two, three and four photos. */
	static final float[][][] CENTRES = { { { 300, 300 } }, { { 150, 300 }, { 450, 300 } },
			{ { 150, 300 }, { 450, 150 }, { 450, 450 } },
			{ { 150, 150 }, { 450, 150 }, { 150, 450 }, { 450, 450 } } };
	/** Slot outlines of the same layouts; the last point repeats the first. */
	static final float[][][][] OUTLINES = { { box(0, 0, 600, 600) }, { box(0, 0, 300, 600), box(300, 0, 600, 600) },
			{ box(0, 0, 300, 600), box(300, 0, 600, 300), box(300, 300, 600, 600) },
			{ box(0, 0, 300, 300), box(300, 0, 600, 300), box(0, 300, 300, 600), box(300, 300, 600, 600) } };

	/**
	 * Builds a closed rectangle outline, clockwise on screen from the top-left corner.
	 */
	private static float[][] box(float l, float t, float r, float b) {
		return new float[][] { { l, t }, { r, t }, { r, b }, { l, b }, { l, t } };
	}

	/** The layout of a frame of shapes 2 to 9, or -1 for any other id. */
	private static int layoutOf(int frameId) {
		int[][] shapes = { ImageIds3.frameIds, ImageIds4.ids, ids, ImageIds6.ids, ImageIds7.ids, ImageIds8.ids,
				BackgroundIds.ids, ImageIds10.ids };
		// The first match wins. For example, frame_shape4_3 sits at index 2 and gets layout 2,
		// three photos; a fifth entry in any list would wrap back to layout 0.
		for (int[] frames : shapes)
			for (int i = 0; i < frames.length; i++)
				if (frames[i] == frameId)
					return i % CENTRES.length;
		return -1;
	}

	public float[][] getFrameCoords(int frameId) {
		int layout = layoutOf(frameId);
		// Ids outside shapes 2 to 9, such as shape 1's frames, go to CollageApplication's table
		// instead.
		return layout < 0 ? new CollageApplication().getShapeSize(frameId) : CENTRES[layout];
	}

	public static float[][][] getFramePaths(int frameId) {
		int layout = layoutOf(frameId);
		return layout < 0 ? CollageApplication.getShapeOutline(frameId) : OUTLINES[layout];
	}
}
