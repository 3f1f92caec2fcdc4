/*
 * Application class holding shared static frame and texture tables. birthFrameIds lists 25 frame
 * drawables in numeric order. getFrameSize maps a frame's resource id to its size entry in
 * frameSizes, and getFrameOutline maps it to a polygon in frameOutlines. Both lookups return null
 * for any id outside those 25 frames.
 */
package com.bramerel.collage;

import android.app.Application;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

public class StickerApplication extends Application {
	
	/**
	 * A mutable static shared across the process; any code can reassign it.
	 */
	public static String basePath = "";
	
	/**
	 * Position i holds frame i+1, which matches index i in frameSizes; birthFrameIds[13], frame
	 * 14, has the size frameSizes[13].
	 */
	public static final int[] birthFrameIds = { 
		R.drawable.birth_frame_big_1,
		R.drawable.birth_frame_big_2,
		R.drawable.birth_frame_big_3,
		R.drawable.birth_frame_big_4,
		R.drawable.birth_frame_big_5,
		R.drawable.birth_frame_big_6,
		R.drawable.birth_frame_big_7,
		R.drawable.birth_frame_big_8,
		R.drawable.birth_frame_big_9,
		R.drawable.birth_frame_big_10,
		R.drawable.birth_frame_big_11,
		R.drawable.birth_frame_big_12,
		R.drawable.birth_frame_big_13,
		R.drawable.birth_frame_big_14,
		R.drawable.birth_frame_big_15,
		R.drawable.birth_frame_big_16,
		R.drawable.birth_frame_big_17,
		R.drawable.birth_frame_big_18,
		R.drawable.birth_frame_big_19,
		R.drawable.birth_frame_big_20,
		R.drawable.birth_frame_big_21,
		R.drawable.birth_frame_big_22,
		R.drawable.birth_frame_big_23,
		R.drawable.birth_frame_big_24,
		R.drawable.birth_frame_big_25
	};
	
	/**
	 * 35 entries, each the same dummy_texture drawable; the array is not final, so the field can
	 * be replaced.
	 */
	public static int[] textureIds = {
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture,
		R.drawable.dummy_texture
	};

	/**
	 * An instance method because frameSizes is an instance field, so it is called on the
	 * Application object. The cases follow resource-name order (1, 10, 11, ..., 2, 20, ...), but
	 * each returns the index one below the frame's number. For example, birth_frame_big_14 gives
	 * frameSizes[13], which is {{300, 330}}.
	 */
	public final float[][] getFrameSize(int resId) {

		switch (resId) {

		case R.drawable.birth_frame_big_1:
			return frameSizes[0];
		case R.drawable.birth_frame_big_10:
			return frameSizes[9];
		case R.drawable.birth_frame_big_11:
			return frameSizes[10];
		case R.drawable.birth_frame_big_12:
			return frameSizes[11];
		case R.drawable.birth_frame_big_13:
			return frameSizes[12];
		case R.drawable.birth_frame_big_14:
			return frameSizes[13];
		case R.drawable.birth_frame_big_15:
			return frameSizes[14];
		case R.drawable.birth_frame_big_16:
			return frameSizes[15];
		case R.drawable.birth_frame_big_17:
			return frameSizes[16];
		case R.drawable.birth_frame_big_18:
			return frameSizes[17];
		case R.drawable.birth_frame_big_19:
			return frameSizes[18];
		case R.drawable.birth_frame_big_2:
			return frameSizes[1];
		case R.drawable.birth_frame_big_20:
			return frameSizes[19];
		case R.drawable.birth_frame_big_21:
			return frameSizes[20];
		case R.drawable.birth_frame_big_22:
			return frameSizes[21];
		case R.drawable.birth_frame_big_23:
			return frameSizes[22];
		case R.drawable.birth_frame_big_24:
			return frameSizes[23];
		case R.drawable.birth_frame_big_25:
			return frameSizes[24];
		case R.drawable.birth_frame_big_3:
			return frameSizes[2];
		case R.drawable.birth_frame_big_4:
			return frameSizes[3];
		case R.drawable.birth_frame_big_5:
			return frameSizes[4];
		case R.drawable.birth_frame_big_6:
			return frameSizes[5];
		case R.drawable.birth_frame_big_7:
			return frameSizes[6];
		case R.drawable.birth_frame_big_8:
			return frameSizes[7];
		case R.drawable.birth_frame_big_9:
			return frameSizes[8];

		}
		// Reached for any resource id not among the 25 frames, so callers must handle null.
		return null;
	}

	/**
	 * Static, and every frame returns the same entry, frameOutlines[0], so changing that entry
	 * changes the outline for all 25 frames.
	 */
	public static float[][][] getFrameOutline(int resId) {

		switch (resId) {

		case R.drawable.birth_frame_big_1:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_10:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_11:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_12:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_13:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_14:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_15:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_16:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_17:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_18:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_19:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_2:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_20:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_21:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_22:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_23:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_24:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_25:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_3:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_4:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_5:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_6:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_7:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_8:
			return frameOutlines[0];
		case R.drawable.birth_frame_big_9:
			return frameOutlines[0];

		}
		// Reached for any id outside the 25 frames.
		return null;
	}
	
	/**
	 * 25 entries, each a single {width, height} pair. Each is 300 by 300 except indices 13 and 23
	 * (frames 14 and 24), which are 300 by 330.
	 */
	public final float[][][] frameSizes = {
			
			{   {
				300, 300 
			} },
			{   {
				300, 300 
			} },
			{   {
				300, 300 
			} },
			{   {
				300, 300 
			} },
            { 	{ 	
            	300, 300
            } },
            { 	{ 	
            	300, 300
            } },
            { 	{ 	
            	300, 300
            } },
            { 	{ 	
            	300, 300
            } },
            { 	{ 	
            	300, 300
            } },			
			{   {
				300, 300
			} },
			{   {
				300, 300
			} },
			{   {
				300, 300
			} },
			{   {
				300, 300
			} },
			{   {
				300, 330
			} },
			{   {
				300, 300
			} },
			{   {
				300, 300
			} },
			{   {
				300, 300
			} },
			{   {
				300, 300
			} },			
			{   {
				300, 300
			} },
			{   {
				300, 300
			} },
			{   {
				300, 300
			} },
			{   {
				300, 300
			} },
			{   {
				300, 300
			} },
			{   {
				300, 330 
			} },
			{   {
				300, 300
			} }
	};
	
	/**
	 * Slots 1 to 24 stay null; getFrameOutline only ever reads slot 0.
	 */
	public static final float[][][][] frameOutlines;

	// Only the first outline is defined; every frame shares it
	static {
		float[][][][] outlines = new float[25][][][];
		// A closed square path 600 units on a side: four corners, with the fifth point repeating
		// the first.
		outlines[0] = new float[][][] { {{ 600, 600 },
				{ 600, 0 },
				{ 0, 0 },
				{ 0, 600 },
				{ 600, 600 }
			} };
		// Assigned once, after the array is built, as a static final field requires.
		frameOutlines = outlines;
	}

}
