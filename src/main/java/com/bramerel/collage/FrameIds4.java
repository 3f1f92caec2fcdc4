/*
 * Compile-time constant 4; callers inline it, so changes need recompiling them.
 */
package com.bramerel.collage;

/**
 * The "type" extra of the frames of shape 4; the editor reads it back with getInt.
 */
public class FrameIds4 {
	public static final int ids = 4;
}
