/*
 * Callback that receives two int values when a size is selected.
 */
package com.bramerel.collage.ring;

public interface SizeListener {
    void onSizeSelected(int i, int i2);
}
