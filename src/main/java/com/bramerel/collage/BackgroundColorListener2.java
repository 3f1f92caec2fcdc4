/*
 * Color-picker callback that stores the chosen color as the text background and paints the text
 * field with it; cancelling leaves both unchanged.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final StickerActivityPath6 activity;

    BackgroundColorListener2(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {

    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        // Kept on the activity so the opacity seek bar can later reapply this color with a new
        // alpha.
        activity.textBackgroundColor = color;

        activity.textEdit.setBackgroundColor(activity.textBackgroundColor);
    }

}
