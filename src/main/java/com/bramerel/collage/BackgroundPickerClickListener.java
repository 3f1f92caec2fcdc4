/*
 * On each tap, passes the stored preview's id, which the pickers set to its drawable resource id,
 * to the callback.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.ImageView;

class BackgroundPickerClickListener implements View.OnClickListener {
	private final SelectionCallback listener;
	private final ImageView imageView;

	BackgroundPickerClickListener(SelectionCallback listener, ImageView imageView) {
		this.listener = listener;
		this.imageView = imageView;
		
	}

	@Override
	public void onClick(View view) {
		// Reads the stored view, not the view argument.
		listener.onItemSelected(this.imageView.getId());
	}

}
