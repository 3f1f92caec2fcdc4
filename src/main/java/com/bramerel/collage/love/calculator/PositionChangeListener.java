/*
 * Callback contract that reports a position together with a total count.
 */
package com.bramerel.collage.love.calculator;

public interface PositionChangeListener {
    void onPositionChanged(int position, int total);
}
