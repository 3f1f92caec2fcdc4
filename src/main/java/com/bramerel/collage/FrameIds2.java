/*
 * Compile-time constant 2; callers inline it, so changes need recompiling them.
 */
package com.bramerel.collage;

/**
 * The "type" extra of the frames of shape 2; the editor reads it back with getInt.
 */
public class FrameIds2 {
	public static final int ids = 2;
}
