/*
 * Turns pinch gestures into activity zoom changes. onScaleBegin fixes the pivot at the gesture's
 * focus point. Each onScale call moves zoomScale by a fixed 0.02 in the pinch direction, whatever
 * the factor's size, then calls applyScale. The dragging and pointerDown flags tell the activity a
 * pinch is in progress.
 */
package com.bramerel.collage.mirror.ditto;

import android.view.ScaleGestureDetector;

class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener 
{
	final Activities_Ditto activity;

	ScaleListener(Activities_Ditto activity_Ditto) {
		this.activity = activity_Ditto;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector paramScaleGestureDetector)
	{
		// pointerDown goes back to true only when the pinch ends, after onScaleBegin and onScale
		// had set it to false.
		this.activity.pointerDown = true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector arg1) {
		activity.setPivot(arg1.getFocusX(), arg1.getFocusY());
		activity.dragging = true;
		activity.pointerDown = false;
		return true;
	}

	@Override
	public boolean onScale(ScaleGestureDetector paramScaleGestureDetector) {
		activity.dragging = true;
		activity.pointerDown = false;

		float factor = paramScaleGestureDetector.getScaleFactor(); 
		// Example: a factor of 1.3 adds 0.02, a factor of 0.7 subtracts 0.02, and exactly 1.0
		// changes nothing but still calls applyScale.
		if(factor < 1.0f) {
			activity.zoomScale -= .02f;
		}
		else if(factor > 1.0f) {
			activity.zoomScale += 0.02f;
		}
		activity.applyScale();
		return true;
	}
}
