/*
 * Enum with two ring style constants, Ubhais and Aaadis.
 */
package com.bramerel.collage.ring;

public enum RingStyle {
	Ubhais, Aaadis
}
