/*
 * Final tutorial step: any touch on firstLayout hides it. Returning true consumes the touch, so it
 * does not reach the views underneath.
 */
package com.bramerel.collage.blender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TutorialDismissListener implements View.OnTouchListener
{
    final TutorialTouchListener owner;

    TutorialDismissListener(final TutorialTouchListener owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint({ "ClickableViewAccessibility" })
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        Activities_Blender.firstLayout.setVisibility(8);
        return true;
    }
}
