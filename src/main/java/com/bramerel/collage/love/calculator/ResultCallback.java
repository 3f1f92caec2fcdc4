/*
 * Callback contract that delivers an image path, a TouchPointTracker and an int duration.
 */
package com.bramerel.collage.love.calculator;

import com.bramerel.collage.TouchPointTracker;

public interface ResultCallback {
    void onResult(Object imagePath, TouchPointTracker items, int duration);
}
