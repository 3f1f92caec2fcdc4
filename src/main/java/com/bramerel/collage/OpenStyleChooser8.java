/*
 * Opens StyleChooserActivity8 from MainAct whenever its tile is clicked, with no extras and no
 * request for a result.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the frame chooser of shape 8 from the home screen's tile.
 */
class OpenStyleChooser8 implements View.OnClickListener {
	final MainAct activity;

	OpenStyleChooser8(MainAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, StyleChooserActivity8.class));
	}
}
