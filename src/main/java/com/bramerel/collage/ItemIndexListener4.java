/*
 * Callback interface receiving an object, a TouchPointTracker and an int index.
 */
package com.bramerel.collage;

public interface ItemIndexListener4 {
    void onItemAction(Object item, TouchPointTracker touchInfo, int index);
}
