/*
 * Seek bar callback that repaints the text field's background using the stored
 * textBackgroundColor, with the seek bar progress as the alpha.
 */
package com.bramerel.collage.status;

import android.graphics.Color;
import android.widget.SeekBar;

class PortraitColorSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final Activities_QuotesPortrait owner;

PortraitColorSeekBarListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only the RGB channels of the stored color are kept and progress replaces the alpha. For
        // example, progress 128 on 0xFFFF0000 gives 0x80FF0000. Color.argb reads alpha as 0 to
        // 255.
        this.owner.textEditText.setBackgroundColor(Color.argb(progress, Color.red(this.owner.textBackgroundColor), Color.green(this.owner.textBackgroundColor), Color.blue(this.owner.textBackgroundColor)));
    }
}
