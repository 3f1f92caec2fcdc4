/*
 * Declares the callbacks a host supplies to read, set, update, apply state to and handle touches
 * on an edited object.
 */
package com.bramerel.collage;

public interface EditableHost {
    Object getValue(TouchPointTracker touchPointTracker);
    void setValue(Object object, TouchPointTracker touchPointTracker);
    void applyState(Object object, StickerState paramState);
    boolean handleTouch(Object object, StickerState paramState, TouchPointTracker touchPointTracker);
    void updateValue(Object object, TouchPointTracker touchPointTracker);
}
