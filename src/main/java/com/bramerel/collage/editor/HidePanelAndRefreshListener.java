/*
 * Hides the options panel and then calls the activity's refresh method when clicked.
 */
package com.bramerel.collage.editor;

import android.view.View;

class HidePanelAndRefreshListener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    HidePanelAndRefreshListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // refresh runs after the panel is hidden, so any work refresh does on the panel takes
        // effect after it is gone.
        activity.optionsPanel.setVisibility(View.GONE);
        activity.refresh();
    }
}
