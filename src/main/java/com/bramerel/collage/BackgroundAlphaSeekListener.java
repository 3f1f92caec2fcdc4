/*
 * Uses a seek bar's progress as the alpha of the text editor's background, while keeping the red,
 * green and blue of the activity's stored background color.
 */
package com.bramerel.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener implements SeekBar.OnSeekBarChangeListener {
	final StickerActivityPath0 activity;

	BackgroundAlphaSeekListener(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	public void onProgressChanged(SeekBar seekbar, int i, boolean flag) {
		// Progress becomes the alpha channel, so it is meaningful in 0–255: progress 128 with a
		// stored color of 0xFF00FF00 paints 0x8000FF00. backgroundColor itself is not rewritten.
		activity.textEditor.setBackgroundColor(Color.argb(i, Color.red(activity.backgroundColor), Color.green(activity.backgroundColor), Color.blue(activity.backgroundColor)));
	}

	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	public void onStopTrackingTouch(SeekBar seekbar) {
	}
}
