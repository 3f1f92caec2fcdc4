/*
 * Callback for a selected object, its touch tracker and an int.
 */
package com.bramerel.collage.ring;

import com.bramerel.collage.TouchPointTracker;

public interface ItemSelectListener {
    void onItemSelected(Object obj, TouchPointTracker touchPointTracker, int i);
}
