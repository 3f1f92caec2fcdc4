/*
 * Rebuilds the text editor background from the chosen background colour, using the seek bar
 * progress as the alpha.
 */
package com.bramerel.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class TextAlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final StickerActivityPath4 activity;

    TextAlphaSeekBarListener(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        // Progress is used directly as the alpha, so the bar must range within 0 to 255; for
        // example, 128 gives the stored colour at about half opacity.
        activity.textEdit.setBackgroundColor(Color.argb(i, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }
}
