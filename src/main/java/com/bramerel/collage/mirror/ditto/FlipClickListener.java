/*
 * Passes both the scaled and the mirrored bitmap through the activity's flipHorizontal, stores the
 * returned bitmaps back in the same fields, then calls setFrameImages to redraw.
 */
package com.bramerel.collage.mirror.ditto;

import android.view.View;

class FlipClickListener implements View.OnClickListener {
	final Activities_Ditto activity;
	FlipClickListener(Activities_Ditto activity_Ditto) {
		this.activity =activity_Ditto;
	}

	@Override
	public void onClick(View paramView) {
		this.activity.scaledBitmap = this.activity.flipHorizontal(this.activity. scaledBitmap);
		this.activity.mirroredBitmap = this.activity.flipHorizontal(this.activity.  mirroredBitmap);
		this.activity.setFrameImages();
	}
}
