/*
 * Click handler that only delegates to the landscape editor's toggleEchoPanel; the listener keeps
 * no state of its own.
 */
package com.bramerel.collage.editor;

import android.view.View;

class OpenOptionsClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    OpenOptionsClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        editorLandscape.toggleEchoPanel();
    }
}
