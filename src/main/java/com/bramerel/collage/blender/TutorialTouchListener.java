/*
 * Handles the touch that ends the opacity step of the tutorial. It re-enables the six tool buttons
 * that OpacitySeekListener disabled and hides functionLayout and every tutorial text. It then
 * shows firstLayout with hintText6 and gives firstLayout a TutorialDismissListener, so the next
 * touch there hides it. Returning true consumes the touch.
 */
package com.bramerel.collage.blender;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class TutorialTouchListener implements View.OnTouchListener
{
    final OpacitySeekListener owner;

    TutorialTouchListener(final OpacitySeekListener owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint({ "ClickableViewAccessibility" })
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        Activities_Blender.backgroundButton.setEnabled(true);
        Activities_Blender.cropButton.setEnabled(true);
        Activities_Blender.opacityButton.setEnabled(true);
        Activities_Blender.resetButton.setEnabled(true);
        Activities_Blender.deleteButton.setEnabled(true);
        Activities_Blender.saveButton.setEnabled(true);
        Activities_Blender.tutorialText1.setVisibility(8);
        Activities_Blender.tutorialText2.setVisibility(8);
        Activities_Blender.hintText5.setVisibility(8);
        Activities_Blender.blenderText1.setVisibility(8);
        Activities_Blender.resetText.setVisibility(8);
        Activities_Blender.saveText.setVisibility(8);
        Activities_Blender.deleteText.setVisibility(8);
        Activities_Blender.blenderText2.setVisibility(8);
        Activities_Blender.functionLayout.setVisibility(8);
        Activities_Blender.firstLayout.setVisibility(0);
        Activities_Blender.hintText6.setVisibility(0);
        Activities_Blender.firstLayout.setOnTouchListener(new TutorialDismissListener(this));
        return true;
    }
}
