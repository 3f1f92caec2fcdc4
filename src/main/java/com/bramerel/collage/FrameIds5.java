/*
 * Compile-time constant 5; callers inline it, so changes need recompiling them.
 */
package com.bramerel.collage;

/**
 * The "type" extra of the frames of shape 5; the editor reads it back with getInt.
 */
public class FrameIds5 {
	public static final int ids = 5;
}
