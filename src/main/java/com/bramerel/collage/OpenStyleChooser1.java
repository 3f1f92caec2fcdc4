/*
 * Click listener that starts StyleChooserActivity1 from MainAct; it keeps no state and puts no
 * extras on the Intent.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the frame chooser of shape 1 from the home screen's tile.
 */
class OpenStyleChooser1 implements View.OnClickListener {
	final MainAct activity;

	OpenStyleChooser1(MainAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, StyleChooserActivity1.class));
	}
}
