/*
 * Sets the text editor's background opacity from a seek bar while keeping the red, green and blue
 * of the stored background colour.
 */
package com.bramerel.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class OpacitySeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
   
   
   final StickerActivityPath7 activity;
   
   OpacitySeekBarListener2(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // Progress is used directly as alpha. For example, progress 128 with a stored colour of (10,
      // 20, 30) gives argb(128, 10, 20, 30).
      this.activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(this.activity.textBackgroundColor), Color.green(this.activity.textBackgroundColor), Color.blue(this.activity.textBackgroundColor)));
   }

   @Override
   public void onStopTrackingTouch(SeekBar seekBar) {

   }

   @Override
   public void onStartTrackingTouch(SeekBar seekBar) {

   }
}
