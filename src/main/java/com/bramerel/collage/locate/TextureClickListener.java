/*
 * Reports a tap on a gallery thumbnail by passing the thumbnail's view id to the
 * SelectionCallback; TextureGallery sets that id to the drawable resource id, so the callback
 * receives the tapped frame's resource id.
 */
package com.bramerel.collage.locate;

import android.view.View;
import android.widget.ImageView;

import com.bramerel.collage.SelectionCallback;

class TextureClickListener implements View.OnClickListener {
	private final SelectionCallback listener;
	private final ImageView imageView;

	TextureClickListener(SelectionCallback listener, ImageView imageView) {
		this.listener = listener;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View v) {
		this.listener.onItemSelected(this.imageView.getId());
	}
}
