/*
 * Flips the frame's options panel between shown and gone on each tap.
 */
package com.bramerel.collage.frame;

import android.view.View;

class ToggleVisibilityListener implements View.OnClickListener {

    final Act_Photo_Frame frame;

    ToggleVisibilityListener(Act_Photo_Frame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View view) {
        // Only GONE counts as hidden, so a panel left INVISIBLE is set to GONE rather than shown.
        if (frame.optionsPanel.getVisibility() == View.GONE) {
            frame.optionsPanel.setVisibility(View.VISIBLE);
        } else {
            frame.optionsPanel.setVisibility(View.GONE);
        }
    }
}
