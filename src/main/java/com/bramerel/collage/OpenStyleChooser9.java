/*
 * Each click starts StyleChooserActivity9 from MainAct through a plain Intent; no state beyond the
 * activity is kept.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the frame chooser of shape 9 from the home screen's tile.
 */
class OpenStyleChooser9 implements View.OnClickListener {
	final MainAct activity;

	OpenStyleChooser9(MainAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, StyleChooserActivity9.class));
	}
}
