/*
 * Starts StyleChooserActivity7 from MainAct on click; the Intent names only the target class and
 * carries no extras.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the frame chooser of shape 7 from the home screen's tile.
 */
class OpenStyleChooser7 implements View.OnClickListener {
	final MainAct activity;

	OpenStyleChooser7(MainAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, StyleChooserActivity7.class));
	}
}
