/*
 * Launches StyleChooserActivity3 from MainAct on each click, using an Intent with no extras and
 * startActivity without a result.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the frame chooser of shape 3 from the home screen's tile.
 */
class OpenStyleChooser3 implements View.OnClickListener {
	final MainAct activity;

	OpenStyleChooser3(MainAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, StyleChooserActivity3.class));
	}
}
