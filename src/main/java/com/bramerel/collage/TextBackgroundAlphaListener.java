/*
 * Uses the seek bar's progress as the alpha of the text field's background, keeping the RGB of
 * activity.textBackgroundColor.
 */
package com.bramerel.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class TextBackgroundAlphaListener implements android.widget.SeekBar.OnSeekBarChangeListener {
    final StickerActivityPath3 activity;

    TextBackgroundAlphaListener(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // For example, progress 128 over a red base gives 0x80FF0000; the stored
        // textBackgroundColor itself is not changed.
        activity.textEdit.setBackgroundColor(Color.argb(i, Color.red( activity.textBackgroundColor ),
                Color.green( activity.textBackgroundColor ), Color.blue( activity.textBackgroundColor )));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}
