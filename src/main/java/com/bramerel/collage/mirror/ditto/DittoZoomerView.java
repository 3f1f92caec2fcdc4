/*
 * A container that pans and zooms all its children by drawing them through one matrix, while
 * laying them out untransformed at the top-left corner. baseMatrix holds the current view
 * transform, and inverseMatrix is its inverse. Incoming touches are mapped through the inverse so
 * children receive coordinates in their own space. onTouchEvent maps them forward again and drives
 * a three-state gesture machine: one-finger drag, two-finger pinch, or double-tap-and-slide zoom.
 * Each gesture rebuilds baseMatrix from savedMatrix, the snapshot taken when it began.
 */
package com.bramerel.collage.mirror.ditto;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

@SuppressLint("ClickableViewAccessibility") 
public class DittoZoomerView extends ViewGroup {
	
	/**
	 * Gesture state: 0 means idle, 1 means one-finger drag, and 2 means zoom, either by pinch or
	 * by double-tap-and-slide.
	 */
	private byte mode = 0;
	/**
	 * After every change to baseMatrix, inverseMatrix must be refreshed with invert, or touch
	 * mapping and drawing fall out of step.
	 */
	private Matrix baseMatrix = new Matrix(), inverseMatrix = new Matrix(), savedMatrix = new Matrix();
	private PointF lastPoint = new PointF(), focusPoint = new PointF();
	private float oldDist = 1.0f;
		
	private float[] pointerCoords = null;
	private long lastTapTime = 0;
	
	private float[] dispatchPoints = new float[2], touchPoints = new float[2];

	public DittoZoomerView(Context context) {
		super(context);
		init(context);
	}
	
	public DittoZoomerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	
	public DittoZoomerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
	
	/**
	 * mapInverse writes into the array in place, and the event's location is moved so children
	 * hit-test in unzoomed coordinates.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		dispatchPoints[0] = event.getX();
		dispatchPoints[1] = event.getY();
		dispatchPoints = mapInverse(dispatchPoints);		
		event.setLocation(dispatchPoints[0], dispatchPoints[1]);

		return super.dispatchTouchEvent(event);
	}
	private void init(Context context) {
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1); 
		float y = event.getY(0) - event.getY(1); 	        
		return (float)Math.sqrt(x * x + y * y);
	}
	private void midPoint(PointF point, MotionEvent event) {
	    float x = event.getX(0) + event.getX(1); 	        
	    float y = event.getY(0) + event.getY(1);
	    point.set(x / 2, y / 2);
	}
	private float[] mapForward(float[] point) {
		baseMatrix.mapPoints(point);		
		return point;
	}
	private float[] mapInverse(float[] point) {
		inverseMatrix.mapPoints(point);		
		return point;
	}
	/**
	 * Children keep their measured size at the origin; the visible pan and zoom come only from
	 * dispatchDraw.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int childCount = this.getChildCount();		
		for(int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if(child.getVisibility() != GONE) {
				child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
			}
		}		
	}
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		int childCount = this.getChildCount();		
		for(int i = 0; i < childCount; i++) {
			View child = getChildAt(i);
			if(child.getVisibility() != GONE) {				
				measureChild(child, widthMeasureSpec, heightMeasureSpec);				
			}
		}
	}		
	/**
	 * Only translate and scale are applied to baseMatrix, so these four values rebuild it exactly:
	 * a point p draws at scale·p + translate.
	 */
	@Override
	protected void dispatchDraw(Canvas canvas) {
		float[] values = new float[9];
		baseMatrix.getValues(values);
		canvas.save();
		canvas.translate(values[Matrix.MTRANS_X], values[Matrix.MTRANS_Y]);
		canvas.scale(values[Matrix.MSCALE_X], values[Matrix.MSCALE_Y]);
		super.dispatchDraw(canvas);
		canvas.restore();					
	}	
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		touchPoints[0] = event.getX();
		touchPoints[1] = event.getY();
		// This undoes the inverse mapping from dispatchTouchEvent, so the gesture math below works
		// in screen coordinates.
		touchPoints = mapForward(touchPoints);		
		event.setLocation(touchPoints[0], touchPoints[1]);
		
		switch(event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN: {
				savedMatrix.set(baseMatrix);
				mode = 1;
				pointerCoords = null;				
				long tapTime = event.getDownTime();							
				// A second tap close in time and place starts single-finger zoom
				if (tapTime-lastTapTime < 300) {
					float density = getResources().getDisplayMetrics().density;
					// The second tap must land within 40 dp of the first on both axes. At density
					// 2, that is 80 px.
					if (Math.max(Math.abs(lastPoint.x-event.getX()), Math.abs(lastPoint.y-event.getY()))<(40*density)) {						
						savedMatrix.set(baseMatrix);					
						focusPoint.set(event.getX(), event.getY());
						mode = 2;						
						pointerCoords = new float[4];
						pointerCoords[0] = pointerCoords[1] = event.getX(); 
						pointerCoords[2] = pointerCoords[3] = event.getY();
					}
					// Clearing lastTapTime means a third quick tap cannot chain into another
					// double-tap.
					lastTapTime = 0;
				}
				else {
					lastTapTime = tapTime;
				}
				lastPoint.set(event.getX(), event.getY());
				break;							
			}			
			case MotionEvent.ACTION_POINTER_DOWN: {
				oldDist = spacing(event);
				// Fingers 10 px or less apart leave the mode unchanged, which avoids a near-zero
				// oldDist in the scale ratio.
				if(oldDist > 10f) {
					savedMatrix.set(baseMatrix);		        	
					midPoint(focusPoint, event);
					mode = 2;					
				}
				// Initialize positions
				pointerCoords = new float[4];
				pointerCoords[0] = event.getX(0);
				pointerCoords[1] = event.getX(1); 
				pointerCoords[2] = event.getY(0); 
				pointerCoords[3] = event.getY(1);
				break;
			}
			case MotionEvent.ACTION_UP:
			// Lifting any finger ends the gesture, so the finger that remains does not drag until
			// a new down event.
			case MotionEvent.ACTION_POINTER_UP: {
				mode = 0;
				pointerCoords = null;
				break;
			}
			case MotionEvent.ACTION_MOVE: {
				float density = getResources().getDisplayMetrics().density;
				if(mode == 1) {
					baseMatrix.set(savedMatrix);
					float dx = event.getX() - lastPoint.x;
					float dy = event.getY() - lastPoint.y;
					baseMatrix.postTranslate(dx, dy);
					baseMatrix.invert(inverseMatrix);
					// A drag of more than 20 dp voids the pending tap, so the next down event is
					// not taken as a double-tap.
					if(Math.max(Math.abs(lastPoint.x-event.getX()), Math.abs(lastPoint.y-event.getY()))>20*density) {
						lastTapTime = 0;
					}
				}
				else if(mode == 2) {					
					if(event.getPointerCount() > 1) {
						float newDist = spacing(event);
						if(newDist > 10f*density) {
					        baseMatrix.set(savedMatrix);
					        // Example: oldDist 100 and newDist 150 give a scale of 1.5 about the
					        // midpoint fixed at pointer-down.
					        float scale = (newDist / oldDist);
					        baseMatrix.postScale(scale, scale, focusPoint.x, focusPoint.y);	
					        baseMatrix.invert(inverseMatrix);							        
						}					
					}
					else {
						// Sliding away from the second tap zooms relative to it. If the tap was at
						// y=200, a finger at y=300 gives a scale of 1.5, and one at y=100 gives
						// 0.5.
						float scale = event.getY()/lastPoint.y;
						if (scale <= 0) {
							break;
						}
						baseMatrix.set(savedMatrix);
						baseMatrix.postScale(scale, scale, focusPoint.x, focusPoint.y);								
						baseMatrix.invert(inverseMatrix);						
					}
				}	
				break;
			}
		}
		// Returning true consumes every event, so this view keeps receiving the rest of each
		// gesture.
		invalidate();		
		return true;
	}
}
