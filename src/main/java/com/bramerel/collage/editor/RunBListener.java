/*
 * Passes every click to the activity's togglePanel and keeps no state of its own.
 */
package com.bramerel.collage.editor;

import android.view.View;

class RunBListener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    RunBListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.togglePanel();
    }
}
