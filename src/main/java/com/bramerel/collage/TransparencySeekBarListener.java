/*
 * Uses the seek bar's progress as the alpha of the stored text background color, keeping that
 * color's red, green and blue channels.
 */
package com.bramerel.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class TransparencySeekBarListener
    implements android.widget.SeekBar.OnSeekBarChangeListener
{

    final StickerActivityPath5 activity;

    TransparencySeekBarListener(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Progress becomes the alpha directly, so 0 is fully clear and 255 is opaque. For example,
        // progress 128 on red gives argb(128, 255, 0, 0).
        activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.textBackgroundColor), Color.green(activity.textBackgroundColor), Color.blue(activity.textBackgroundColor)));
    }

    public void onStartTrackingTouch(SeekBar seekbar)
    {
    }

    public void onStopTrackingTouch(SeekBar seekbar)
    {
    }
}
