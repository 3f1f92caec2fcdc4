/*
 * Click listener holding only MainAct; each click starts StyleChooserActivity6 with no extras and
 * no result code.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;

/**
 * Opens the frame chooser of shape 6 from the home screen's tile.
 */
class OpenStyleChooser6 implements View.OnClickListener {
	final MainAct activity;

	OpenStyleChooser6(MainAct activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.startActivity(new Intent(activity, StyleChooserActivity6.class));
	}
}
