/*
 * Hides the firstLayout overlay on any touch and consumes the event; TutorialDismissTouchListener
 * installs it when the tutorial ends.
 */
package com.bramerel.collage.blender;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

class OverlayHideTouchListener implements View.OnTouchListener {

    final TutorialDismissTouchListener tutorialListener;

    OverlayHideTouchListener(TutorialDismissTouchListener listener) {
        tutorialListener = listener;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Activities_Blender.firstLayout.setVisibility((RelativeLayout.GONE));
        return true;
    }
}
