/*
 * Declares the two constants of the LocateMode enum.
 */
package com.bramerel.collage.locate.cake.image;

public enum LocateMode {
    Ubhais,
    Aaadis
}
