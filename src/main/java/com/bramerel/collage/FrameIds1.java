/*
 * Compile-time constant 1; callers inline it, so changes need recompiling them.
 */
package com.bramerel.collage;

/**
 * The "type" extra of the frames of shape 1; the editor reads it back with getInt.
 */
public class FrameIds1 {
	public static final int ids = 1;
}
