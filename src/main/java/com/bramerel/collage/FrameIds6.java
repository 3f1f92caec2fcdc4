/*
 * Compile-time constant 6; callers inline it, so changes need recompiling them.
 */
package com.bramerel.collage;

/**
 * The "type" extra of the frames of shape 6; the editor reads it back with getInt.
 */
public class FrameIds6 {
	public static final int ids = 6;
}
