/*
 * Compile-time constant 8; callers inline it, so changes need recompiling them.
 */
package com.bramerel.collage;

/**
 * The "type" extra of the frames of shape 8; the editor reads it back with getInt.
 */
public class FrameIds8 {
	public static final int ids = 8;
}
