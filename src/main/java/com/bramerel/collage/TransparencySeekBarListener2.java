/*
 * Sets the text field's background alpha from a SeekBar while keeping the RGB of
 * activity.textBackgroundColor. onProgressChanged rebuilds the color on every change, whether from
 * the user or from code. The start and stop callbacks do nothing.
 */
package com.bramerel.collage;

import android.graphics.Color;
import android.widget.SeekBar;

class TransparencySeekBarListener2 implements SeekBar.OnSeekBarChangeListener {
	
	final StickerActivityPath9 activity;

	TransparencySeekBarListener2( StickerActivityPath9 activity ) {
		this.activity = activity;
	}

	@Override
	public void onStopTrackingTouch( SeekBar seekBar ) {

	}

	@Override
	public void onStartTrackingTouch( SeekBar seekBar ) {

	}

	@Override
	public void onProgressChanged( SeekBar seekBar, int progress, boolean fromUser ) {
		// progress becomes the alpha: with a red background of 0xFFFF0000 and progress 128, the
		// field gets 0x80FF0000. The stored color's own alpha is dropped, and textBackgroundColor
		// itself is not updated.
		activity.textEdit.setBackgroundColor( Color.argb( progress, Color.red( activity.textBackgroundColor ), Color.green( activity.textBackgroundColor ), Color.blue( activity.textBackgroundColor ) ) );
	}
}
