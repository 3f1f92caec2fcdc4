/*
 * Two constants, Ubhais and Aaadis, with no fields or methods.
 */
package com.bramerel.collage.locate;

public enum Option {
    Ubhais,
    Aaadis
}
