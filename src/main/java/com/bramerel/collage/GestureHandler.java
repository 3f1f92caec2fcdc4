/*
 * Copies each MotionEvent into the TouchPointTracker, feeds it to a GestureDetector, then acts on
 * the action type. On a down the host names the item under the touch. anchor() then records that
 * item's transform together with the touch centre, length and angle. Each later move() builds a
 * StickerState from those start values plus the change since, and passes it to handleTouch. Any
 * change in finger count re-anchors, so the item continues from where it is rather than jumping.
 * The only state carried between gestures is selected, which up or cancel clears.
 */
package com.bramerel.collage;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Multitouch controller for an EditableHost: one finger drags the touched item, two fingers
 * scale and rotate it (as far as the flags in the host's StickerState allow), and a double tap
 * is handed to the host through DoubleTapListener.
 */
public class GestureHandler {
    EditableHost gestureHelper;
    TouchPointTracker touchedItem = new TouchPointTracker();
    Object doubleTapTarget;
    private final GestureDetector detector;
    private final StickerState startState = new StickerState();
    private final StickerState newState = new StickerState();
    private Object selected;
    private float startX;
    private float startY;
    private float startLength;
    private float startAngle;
    private boolean startTwoPoints;
    /**
     * Pointer samples for the tracker, reused on every event; pointers past the twentieth are
     * dropped.
     */
    private final float[] xs = new float[20];
    private final float[] ys = new float[20];
    private final float[] pressures = new float[20];
    private final int[] ids = new int[20];

    public GestureHandler(EditableHost host) {
        this.gestureHelper = host;
        this.detector = new GestureDetector(host instanceof View ? ((View) host).getContext() : null, new DoubleTapListener(this));
    }

    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // A lifted pointer is left out of the sample it ends.
        int lifted = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int count = 0;
        for (int i = 0; i < event.getPointerCount() && count < 20; i++) {
            if (i == lifted) continue;
            xs[count] = event.getX(i);
            ys[count] = event.getY(i);
            pressures[count] = event.getPressure(i);
            ids[count] = event.getPointerId(i);
            count++;
        }
        // down is false only for the last lift or a cancel, so a pointer up still counts as
        // touching.
        boolean down = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        touchedItem.setSamples(count, xs, ys, pressures, ids, action, down, event.getEventTime());
        // The detector sees every event, whether or not an item is selected.
        detector.onTouchEvent(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A null answer means the touch missed every item, and moves are ignored until the
                // next down.
                selected = gestureHelper.getValue(touchedItem);
                if (selected != null) {
                    gestureHelper.setValue(selected, touchedItem);
                    anchor();
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (selected != null) anchor();
                break;
            case MotionEvent.ACTION_MOVE:
                // A host that passes on no pointer up or down events still gets a fresh start
                // when the finger count changes.
                if (selected != null && touchedItem.hasTwoPoints() != startTwoPoints) anchor();
                else if (selected != null) move();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = null;
                gestureHelper.setValue(null, touchedItem);
                break;
        }
        // Returning true on the down keeps the rest of the gesture coming to this handler.
        return true;
    }

    /** Takes the item's current transform and the current touch as the start of a gesture. */
    private void anchor() {
        gestureHelper.applyState(selected, startState);
        startX = touchedItem.getCenterX();
        startY = touchedItem.getCenterY();
        startTwoPoints = touchedItem.hasTwoPoints();
        startLength = touchedItem.getLength();
        startAngle = touchedItem.getAngle();
    }

    /**
     * Example: an item at x 100 with the touch centre at 50 at anchor time and 70 now moves to x
     * 120. Fingers 100 apart at anchor and 200 apart now double scale, scaleX and scaleY where
     * their flags allow.
     */
    private void move() {
        float scale = startState.getScale();
        float scaleX = startState.getScaleX();
        float scaleY = startState.getScaleY();
        float angle = startState.getAngle();
        // Scale and angle change only when two fingers were down both at anchor time and now;
        // startLength above 0 keeps the division defined.
        if (startTwoPoints && touchedItem.hasTwoPoints() && startLength > 0) {
            float factor = touchedItem.getLength() / startLength;
            if (startState.updateScale) scale *= factor;
            if (startState.updateScaleXY) {
                scaleX *= factor;
                scaleY *= factor;
            }
            if (startState.updateAngle) angle += touchedItem.getAngle() - startAngle;
        }
        // The three update flags pass on unchanged from the start state.
        newState.set(startState.getX() + touchedItem.getCenterX() - startX, startState.getY() + touchedItem.getCenterY() - startY,
                startState.updateScale, scale, startState.updateScaleXY, scaleX, scaleY, startState.updateAngle, angle);
        gestureHelper.handleTouch(selected, newState, touchedItem);
    }
}
