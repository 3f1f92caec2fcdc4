/*
 * Click handler that hides cropEchoScrollView and then asks the landscape editor to show its
 * saved-images dialog, in that order.
 */
package com.bramerel.collage.editor;

import android.view.View;

class HidePanelClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    HidePanelClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        editorLandscape.cropEchoScrollView.setVisibility(View.GONE);
        editorLandscape.showSavedImagesDialog();
    }
}
