/*
 * Holds app-wide effect settings: two storage paths, an enable flag, and the list of selectable
 * effects with their display names. effects and effectNames are parallel arrays, each with 68
 * entries in EffectType's declaration order, so index i of one names index i of the other.
 */
package com.bramerel.collage;

import android.os.Environment;

import java.io.File;

import static com.bramerel.collage.EffectType.*;

public class EffectSettings {
	/**
	 * Resolved once at class load: an Effects folder inside the shared DCIM directory.
	 */
	public static final String effectsPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "Effects";
	/**
	 * Ends with a separator, so a file name can be appended directly.
	 */
	public static final String cachePath = Environment.getExternalStorageDirectory() + File.separator + "selfiephotocollagemaker" + File.separator + "photoshapecollages" + File.separator + "cache" + File.separator;
	/**
	 * Mutable static flag, shared by every reader of this class; it starts as true.
	 */
	public static boolean enabled = true;

	/**
	 * Must keep the same length and order as effectNames, so adding an effect means adding it to
	 * both arrays at the same position.
	 */
	public static final EffectType[] effects = new EffectType[] {
			Original, Sepia, Saturate, Contrast, Sharpen, Blur, Gama, Posterize, Invert, Alpha, Brighten,
			BoostRed, Adjust, Slumber, Perpeta, Greenish, Expose, EarlyBird, Lomo, Bluegreen, Sepia2, Pop1, Pop2, RedScale, Anna1, Anna2, EarlyBird2, Gray, Toster,
			DXeffect1, DXeffect2, DXeffect3, DXeffect4, DXeffect5, DXeffect6,
			DXeffect7, DXeffect8, DXeffect9, DXeffect10, DXeffect11, DXeffect12, DXeffect13, DXeffect14, DXeffect15, DXeffect16,
			DXeffect17, DXeffect18, DXeffect19, DXeffect20, DXeffect21, DXeffect22, DXeffect23, DXeffect24, DXeffect25, DXeffect26,
			DXeffect27, DXeffect28, DXeffect29, DXeffect30, DXeffect31, DXeffect32, DXeffect33, DXeffect34, DXeffect35, DXeffect36,
			DXeffect37, DXeffect38, DXeffect39,

	};

	/**
	 * Each display string matches its enum constant's name exactly; for example, index 6 is Gama
	 * in both arrays.
	 */
	public static final String[] effectNames = new String[] {
			"Original", "Sepia", "Saturate", "Contrast", "Sharpen", "Blur", "Gama", "Posterize", "Invert",
			"Alpha", "Brighten", "BoostRed", "Adjust", "Slumber", "Perpeta", "Greenish", "Expose", "EarlyBird", 
			"Lomo", "Bluegreen", "Sepia2", "Pop1", "Pop2", "RedScale", "Anna1", "Anna2", "EarlyBird2", "Gray", "Toster",
			"DXeffect1", "DXeffect2", "DXeffect3", "DXeffect4", "DXeffect5",
			"DXeffect6", "DXeffect7", "DXeffect8", "DXeffect9", "DXeffect10", "DXeffect11", "DXeffect12", "DXeffect13", "DXeffect14", "DXeffect15",
			"DXeffect16", "DXeffect17", "DXeffect18", "DXeffect19", "DXeffect20", "DXeffect21", "DXeffect22", "DXeffect23", "DXeffect24", "DXeffect25",
			"DXeffect26", "DXeffect27", "DXeffect28", "DXeffect29", "DXeffect30", "DXeffect31", "DXeffect32", "DXeffect33", "DXeffect34", "DXeffect35",
			"DXeffect36", "DXeffect37", "DXeffect38", "DXeffect39" 
	};
}
