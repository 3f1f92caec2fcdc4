/*
 * On click, points the landscape editor's sticker adapter at StickerData.stickerSet1; listeners A
 * through J map to sets 1 through 10.
 */
package com.bramerel.collage.editor;

import android.view.View;

import com.bramerel.collage.StickerData;

class SelectItemAClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    SelectItemAClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        editorLandscape.stickerAdapter.setStickerIds(StickerData.stickerSet1);
    }
}
