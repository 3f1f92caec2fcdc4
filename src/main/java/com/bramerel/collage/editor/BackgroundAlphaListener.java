/*
 * Sets the alpha of the text field's background from a seek bar while keeping the colour last
 * chosen for the background.
 */
package com.bramerel.collage.editor;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener {
    final Activities_EditorPortrait activity;

    BackgroundAlphaListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress value is used as the alpha and only the red, green and blue parts of
        // textBackgroundColor are kept. For example, progress 128 with red 0xFFFF0000 gives
        // 0x80FF0000. textBackgroundColor itself is not updated.
        activity.textInput.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }
}
