/*
 * Compile-time constant 3; callers inline it, so changes need recompiling them.
 */
package com.bramerel.collage;

/**
 * The "type" extra of the frames of shape 3; the editor reads it back with getInt.
 */
public class FrameIds3 {
	public static final int ids = 3;
}
