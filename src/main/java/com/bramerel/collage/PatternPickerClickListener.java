/*
 * On each tap, sends the pattern preview's id, which is its drawable resource id, to the selection
 * callback.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.ImageView;

class PatternPickerClickListener implements View.OnClickListener {
	private final SelectionCallback listener;
	private final ImageView imageView;

	PatternPickerClickListener(SelectionCallback listener, ImageView imageView) {
		this.listener = listener;
		this.imageView = imageView;
		
	}

	@Override
	public void onClick(View view) {
		// Ignores the view argument and uses the stored one.
		listener.onItemSelected(this.imageView.getId());
	}

}
