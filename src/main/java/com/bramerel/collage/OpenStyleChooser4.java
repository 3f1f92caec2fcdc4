/*
 * Starts shape 4's chooser, StyleChooserActivity4, from MainAct; the listener holds only the
 * activity and adds no extras.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the frame chooser of shape 4 from the home screen's tile.
 */
class OpenStyleChooser4 implements View.OnClickListener {
	final MainAct activity;

	OpenStyleChooser4(MainAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, StyleChooserActivity4.class));
	}
}
