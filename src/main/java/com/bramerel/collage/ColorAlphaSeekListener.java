/*
 * Seek bar handler that uses the progress value as the alpha of the text editor's background and
 * keeps the RGB of backgroundColor.
 */
package com.bramerel.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class ColorAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
    final StickerActivityPath2 activity;

    ColorAlphaSeekListener(StickerActivityPath2 activity) {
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
        // For example, an opaque red backgroundColor with progress 128 gives a half-transparent
        // red. Changes made from code count too, since fromUser is ignored.
        activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
    }
}
