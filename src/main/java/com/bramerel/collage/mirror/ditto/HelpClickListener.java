/*
 * Hides the help button passed in when it is clicked. Because INVISIBLE keeps the button's layout
 * space, neighbouring views do not shift.
 */
package com.bramerel.collage.mirror.ditto;

import android.view.View;
import android.widget.ImageButton;

class HelpClickListener implements View.OnClickListener {
	final Activities_Ditto activity;

	final ImageButton button;

	HelpClickListener(Activities_Ditto activity_Ditto, ImageButton button) {
		this.activity = activity_Ditto;
		this.button = button;
	}

	@Override
	public void onClick(View view) {
		this.button.setVisibility(View.INVISIBLE);
	}
}
