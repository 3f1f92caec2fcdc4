/*
 * Two-value enum passed to StickerActivityPath7.flipBitmap; ProcessImageListener passes Aaadis.
 */
package com.bramerel.collage;

public enum ImageOperation
{
	Ubhais, Aaadis
}
