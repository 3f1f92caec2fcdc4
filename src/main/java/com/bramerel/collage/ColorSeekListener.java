package com.bramerel.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class ColorSeekListener implements SeekBar.OnSeekBarChangeListener {
    final StickerActivityPath8 activity;

    ColorSeekListener(StickerActivityPath8 stickerActivityPath8) {
        this.activity = stickerActivityPath8;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Progress becomes the alpha channel of the text background colour, so the bar's range sets the
     * opacity; max 255 gives a fully opaque background.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }
}
