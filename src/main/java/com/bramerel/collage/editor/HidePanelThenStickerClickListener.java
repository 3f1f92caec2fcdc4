/*
 * Click handler that hides cropEchoScrollView and then asks the landscape editor to open its
 * sticker dialog, in that order.
 */
package com.bramerel.collage.editor;

import android.view.View;

class HidePanelThenStickerClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    HidePanelThenStickerClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        editorLandscape.cropEchoScrollView.setVisibility(View.GONE);
        editorLandscape.showStickerDialog();
    }
}
