/*
 * Forwards the tapped overlay preview's view id, which is its drawable resource id, to the
 * callback.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.ImageView;

class OverlayPickerClickListener implements View.OnClickListener {
	private final SelectionCallback listener;
	private final ImageView imageView;

	OverlayPickerClickListener(SelectionCallback listener, ImageView imageView) {
		this.listener = listener;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View view) {
		// The id comes from the captured view.
		listener.onItemSelected(this.imageView.getId());
	}
}
