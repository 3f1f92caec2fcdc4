/*
 * Compile-time constant 7; callers inline it, so changes need recompiling them.
 */
package com.bramerel.collage;

/**
 * The "type" extra of the frames of shape 7; the editor reads it back with getInt.
 */
public class FrameIds7 {
	public static final int ids = 7;
}
