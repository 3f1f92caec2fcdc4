/*
 * Each click toggles the echo strip between visible and invisible and always hides the crop strip,
 * so at most one of the two strips shows.
 */
package com.bramerel.collage.mirror.ditto;

import android.view.View;

class MirrorClickListener implements View.OnClickListener {
	final Activities_Ditto activity;

	MirrorClickListener(Activities_Ditto activity_Ditto) {
		this.activity = activity_Ditto;
	}

	@Override
	public void onClick(View paramView) {
		activity.cropScroll.setVisibility(View.INVISIBLE);
		if (activity.echoScroll.getVisibility() == View.INVISIBLE) {
			activity.echoScroll.setVisibility(View.VISIBLE);
			return;
		}
		activity.echoScroll.setVisibility(View.INVISIBLE);
	}
}
