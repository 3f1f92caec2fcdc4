/*
 * Passes the tapped texture preview's id, which is its drawable resource id, to the callback.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.ImageView;

class TexturePickerClickListener implements View.OnClickListener {
	private final SelectionCallback listener;
	private final ImageView imageView;

	TexturePickerClickListener(SelectionCallback listener, ImageView imageView) {
		this.listener = listener;
		this.imageView = imageView;
		
	}

	@Override
	public void onClick(View view) {
		// The id comes from the captured view, not the argument.
		listener.onItemSelected(this.imageView.getId());
	}

}
