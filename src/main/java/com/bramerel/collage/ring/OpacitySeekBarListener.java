/*
 * Sets the text editor background to the stored background color, using the slider progress as its
 * alpha.
 */
package com.bramerel.collage.ring;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Ring_Act activity;

    OpacitySeekBarListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the RGB parts of backgroundColor are kept and progress becomes the alpha, which
        // Color.argb reads in 0..255; for example, progress 128 with a red color gives a
        // half-transparent red.
        this.activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
