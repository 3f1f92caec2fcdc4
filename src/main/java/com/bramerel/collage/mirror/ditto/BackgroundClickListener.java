/*
 * Each click toggles the crop strip between visible and invisible and always hides the echo strip,
 * so after a click at most one of the two strips shows.
 */
package com.bramerel.collage.mirror.ditto;

import android.view.View;

class BackgroundClickListener implements View.OnClickListener {
	final Activities_Ditto activity;

	BackgroundClickListener(Activities_Ditto activity_Ditto) {
		this.activity = activity_Ditto;
	}

	@Override
	public void onClick(View paramView) {
		this.activity.echoScroll.setVisibility(View.INVISIBLE);
		// Only INVISIBLE counts as hidden here; a strip set to GONE elsewhere would be hidden
		// again rather than shown.
		if (this.activity.cropScroll.getVisibility() == View.INVISIBLE) {
			this.activity.cropScroll.setVisibility(View.VISIBLE);
			return;
		}
		this.activity.cropScroll.setVisibility(View.INVISIBLE);
	}
}
