/*
 * Hides the options panel and then calls the activity's openCamera when clicked.
 */
package com.bramerel.collage.editor;

import android.view.View;

class HidePanelAndGListener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    HidePanelAndGListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The panel is hidden before openCamera runs, so it is already gone when the camera opens.
        activity.optionsPanel.setVisibility(View.GONE);
        activity.openCamera();
    }
}
