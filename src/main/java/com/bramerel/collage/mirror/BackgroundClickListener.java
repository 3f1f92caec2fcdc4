/*
 * Click handler that switches panels on Activities_Echo by working directly on the activity's
 * shared cropScroll and echoScroll fields.
 */
package com.bramerel.collage.mirror;

import android.view.View;

class BackgroundClickListener implements View.OnClickListener {
	final Activities_Echo activity;

	BackgroundClickListener(Activities_Echo activity_Echo) {
		this.activity = activity_Echo;
	}

	@Override
	public void onClick(View paramView) {
		// The crop and echo panels are never visible together. This hides echo and toggles crop.
		this.activity.echoScroll.setVisibility(View.INVISIBLE);
		// INVISIBLE keeps the panel's layout space, so showing or hiding it does not shift other
		// views.
		if (this.activity.cropScroll.getVisibility() == View.INVISIBLE) {
			this.activity.cropScroll.setVisibility(View.VISIBLE);
			return;
		}
		this.activity.cropScroll.setVisibility(View.INVISIBLE);
	}
}
