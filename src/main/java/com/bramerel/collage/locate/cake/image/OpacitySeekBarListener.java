/*
 * Turns the seek bar value into the alpha of the text field's background while keeping the RGB of
 * the activity's textColor. For example, progress 128 with textColor red gives argb(128, 255, 0,
 * 0), a half-transparent red.
 */
package com.bramerel.collage.locate.cake.image;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener implements SeekBar.OnSeekBarChangeListener
{
    final Locate_Act activity;

    OpacitySeekBarListener(Locate_Act activity)
    {
        this.activity = activity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        activity.textEdit.setBackgroundColor(Color.argb(progress, Color.red(activity.textColor), Color.green(activity.textColor), Color.blue(activity.textColor)));
    }
}
