package com.bramerel.collage;

/**
 * Flip axes, passed to flipBitmap.
 */
public enum FlipDirection2
{
    Ubhais, Aaadis;

    private FlipDirection2()
    {
    }
}
