/*
 * Sets the editor's background alpha from the seek bar while keeping the red, green and blue of
 * owner.textBackgroundColor.
 */
package com.bramerel.collage.status;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener implements SeekBar.OnSeekBarChangeListener{
    final Activities_QuotesLandscape owner;

    BackgroundAlphaListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is used directly as alpha, so a bar from 0 to 255 goes from clear to opaque.
        // Any alpha stored in textBackgroundColor is ignored.
        owner.textEditor.setBackgroundColor(Color.argb(progress, Color.red(owner.textBackgroundColor), Color.green(owner.textBackgroundColor), Color.blue(owner.textBackgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {}
}
