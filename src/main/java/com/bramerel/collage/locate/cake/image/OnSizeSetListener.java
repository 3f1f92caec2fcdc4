/*
 * Callback reporting a width set for the item at the given index.
 */
package com.bramerel.collage.locate.cake.image;

public interface OnSizeSetListener
{
    void onSizeSet(int index, int width);
}
