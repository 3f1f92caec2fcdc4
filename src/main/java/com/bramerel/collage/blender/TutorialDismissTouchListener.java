/*
 * Ends the tutorial on the first touch of functionLayout, where BlenderSeekBarListener installs it
 * at step 3. It re-enables all six tool buttons and hides every tutorial label, along with
 * functionLayout itself. It then shows firstLayout with hintText6 and gives firstLayout an
 * OverlayHideTouchListener, so the next touch there hides it. Returning true consumes the touch so
 * it does not reach the views beneath.
 */
package com.bramerel.collage.blender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

@SuppressLint("ClickableViewAccessibility")
class TutorialDismissTouchListener implements View.OnTouchListener {

    final BlenderSeekBarListener seekBarListener;

    TutorialDismissTouchListener(BlenderSeekBarListener listener) {
        seekBarListener = listener;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Undoes the button disabling done at step 3 in BlenderSeekBarListener.
        Activities_Blender.backgroundButton.setEnabled(true);
        Activities_Blender.cropButton.setEnabled(true);
        Activities_Blender.opacityButton.setEnabled(true);
        Activities_Blender.resetButton.setEnabled(true);
        Activities_Blender.deleteButton.setEnabled(true);
        Activities_Blender.saveButton.setEnabled(true);

        Activities_Blender.tutorialText1.setVisibility((RelativeLayout.GONE));
        Activities_Blender.tutorialText2.setVisibility((RelativeLayout.GONE));
        Activities_Blender.hintText5.setVisibility((RelativeLayout.GONE));
        Activities_Blender.blenderText1.setVisibility((RelativeLayout.GONE));
        Activities_Blender.resetText.setVisibility((RelativeLayout.GONE));
        Activities_Blender.saveText.setVisibility((RelativeLayout.GONE));
        Activities_Blender.deleteText.setVisibility((RelativeLayout.GONE));
        Activities_Blender.blenderText2.setVisibility((RelativeLayout.GONE));
        Activities_Blender.functionLayout.setVisibility((RelativeLayout.GONE));

        Activities_Blender.firstLayout.setVisibility((RelativeLayout.VISIBLE));
        Activities_Blender.hintText6.setVisibility((RelativeLayout.VISIBLE));

        // The overlay stays until it is touched, because hiding it is left to
        // OverlayHideTouchListener.
        Activities_Blender.firstLayout.setOnTouchListener(new OverlayHideTouchListener(this));

        return true;
    }
}
