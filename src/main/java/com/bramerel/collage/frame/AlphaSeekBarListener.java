/*
 * Recolours the text input's background while the seek bar moves, keeping textBackgroundColor's
 * red, green and blue and taking the alpha from the bar.
 */
package com.bramerel.collage.frame;

import android.graphics.Color;
import android.widget.SeekBar;

class AlphaSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final Act_Photo_Frame activity;
    AlphaSeekBarListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as alpha, so 0 makes the background fully clear and 255 fully
        // opaque.
        activity.textInput.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }
}
