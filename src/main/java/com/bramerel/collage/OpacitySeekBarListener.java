/*
 * Seek-bar listener that repaints the text background with the stored background color, using the
 * bar's progress as alpha.
 */
package com.bramerel.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final StickerActivityPath6 activity;

    OpacitySeekBarListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress replaces the stored color's alpha and is read as 0 to 255; for progress 128 and
        // stored color 0xFFFF0000 the background becomes 0x80FF0000.
        activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor),
                Color.blue(activity.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
