/*
 * Click handler on Activities_Echo that lets echoScroll be the only panel shown, working on the
 * same two shared fields as BackgroundClickListener.
 */
package com.bramerel.collage.mirror;

import android.view.View;

class MirrorClickListener implements View.OnClickListener {
	final Activities_Echo activity;

	MirrorClickListener(Activities_Echo activity_Echo) {
		this.activity = activity_Echo;
	}

	@Override
	public void onClick(View paramView) {
		// The mirror image of BackgroundClickListener: hides crop and toggles echo.
		activity.cropScroll.setVisibility(View.INVISIBLE);
		// A panel that is GONE rather than INVISIBLE fails this test and is set to INVISIBLE, not
		// shown.
		if (activity.echoScroll.getVisibility() == View.INVISIBLE) {
			activity.echoScroll.setVisibility(View.VISIBLE);
			return;
		}
		activity.echoScroll.setVisibility(View.INVISIBLE);
	}
}
