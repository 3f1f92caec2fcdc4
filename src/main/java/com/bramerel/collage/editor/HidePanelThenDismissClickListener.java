/*
 * Click handler that hides cropEchoScrollView and then clears the crop view's current selection
 * through dismissSelection.
 */
package com.bramerel.collage.editor;

import android.view.View;

class HidePanelThenDismissClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    HidePanelThenDismissClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        editorLandscape.cropEchoScrollView.setVisibility(View.GONE);
        editorLandscape.cropView.dismissSelection();
    }
}
