/*
 * Gesture listener for GestureHandler. On a double tap it reads a value for touchedItem from
 * gestureHelper, stores it in doubleTapTarget and passes it back to updateValue.
 */
package com.bramerel.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;

class DoubleTapListener extends GestureDetector.SimpleOnGestureListener {
    
	final GestureHandler editor;
	
	DoubleTapListener(GestureHandler gestureHandler) {
		this.editor = gestureHandler;
	}

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onDoubleTap(MotionEvent event) {
    	this.editor.doubleTapTarget = this.editor.gestureHelper.getValue(this.editor.touchedItem);
    	this.editor.gestureHelper.updateValue(this.editor.doubleTapTarget, this.editor.touchedItem);
        return true;
    }
}
