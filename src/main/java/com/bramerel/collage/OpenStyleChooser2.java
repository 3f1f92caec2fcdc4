/*
 * Starts StyleChooserActivity2 with a plain Intent when its tile is clicked; no extras are sent
 * and no result is awaited.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the frame chooser of shape 2 from the home screen's tile.
 */
class OpenStyleChooser2 implements View.OnClickListener {
	final MainAct activity;

	OpenStyleChooser2(MainAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, StyleChooserActivity2.class));
	}
}
