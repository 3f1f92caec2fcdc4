/*
 * Uses the seek bar position as the alpha of the text editor's background, keeping the red, green
 * and blue of activity.textBackgroundColor.
 */
package com.bramerel.collage.locate;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

class OpacitySeekBarListener implements OnSeekBarChangeListener {
	final Locate_Act activity;
	OpacitySeekBarListener(Locate_Act activity){
		this.activity=activity;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
			boolean fromUser) {
		// Example: progress 128 over a stored color of 0xFF00FF00 yields 0x8000FF00;
		// textBackgroundColor itself is not updated here.
		activity.textEditor.setBackgroundColor(
				Color.argb(progress, 
						Color.red(activity.textBackgroundColor), 
						Color.green(activity.textBackgroundColor), 
						Color.blue(activity.textBackgroundColor)));
		
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {}

}
