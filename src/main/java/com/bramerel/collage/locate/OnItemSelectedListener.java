/*
 * Callback receiving a selected object, a TouchPointTracker and an integer argument.
 */
package com.bramerel.collage.locate;

import com.bramerel.collage.TouchPointTracker;

public interface OnItemSelectedListener {
    void onItemSelected(Object obj, TouchPointTracker touchPointTracker, int i);
}
