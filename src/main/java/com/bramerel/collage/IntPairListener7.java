/*
 * Callback interface that receives two int values through one method.
 */
package com.bramerel.collage;

public interface IntPairListener7 {
    void onValuesChanged(int first, int second);
}
