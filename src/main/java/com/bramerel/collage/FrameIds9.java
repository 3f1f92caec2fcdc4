/*
 * Holds one constant, the number 9, that tags shape 9's frames.
 */
package com.bramerel.collage;

/**
 * The "type" extra of the frames of shape 9; the editor reads it back with getInt.
 */
public class FrameIds9 {
	public static final int ids = 9;
}
