/*
 * Two named modes, Ubhais and Aaadis, passed as the mode argument to
 * StickerActivityPath9.flipBitmap.
 */
package com.bramerel.collage;

public enum SaveMode {

	Ubhais,
	Aaadis

}
