/*
 * Click handler that hides one ImageButton given by Activities_Echo; INVISIBLE keeps its layout
 * space, so nearby views do not move.
 */
package com.bramerel.collage.mirror;

import android.view.View;
import android.widget.ImageButton;

class HelpClickListener implements View.OnClickListener {
	final Activities_Echo activity;

	final ImageButton button;

	HelpClickListener(Activities_Echo activity_Echo, ImageButton button) {
		this.activity = activity_Echo;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		// Hides the button passed in at construction, whichever view was clicked.
		this.button.setVisibility(View.INVISIBLE);
	}
}
