/*
 * Seek bar handler that uses the slider progress as the alpha of the text field's background,
 * keeping the red, green and blue of the stored background color.
 */
package com.bramerel.collage.love.calculator;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Locate_Act activity;

    public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
        // For example, progress 128 with textBackgroundColor 0xFFFF0000 gives 0x80FF0000, a
        // half-transparent red.
        activity.textEditText.setBackgroundColor(Color.argb(n, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    public void onStartTrackingTouch(final SeekBar seekBar) {
    }

    public void onStopTrackingTouch(final SeekBar seekBar) {
    }

    AlphaSeekBarListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
