/*
 * Passes the tapped thumbnail's view id, which TextureStrip1 sets to its drawable resource id, to
 * the callback's onItemSelected.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.ImageView;

class TextureClickListener1 implements View.OnClickListener {
	private final SelectionCallback listener;
	private final ImageView view;	
	
	TextureClickListener1(SelectionCallback listener, ImageView view) {
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void onClick(View v) {
		listener.onItemSelected(this.view.getId());
	}
}
