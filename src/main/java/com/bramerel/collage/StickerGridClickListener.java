/*
 * Sends the tapped tile's view id, which StickerGridAdapter set to its frameIds entry, to the
 * callback's onAlignSelected.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.ImageView;

class StickerGridClickListener implements View.OnClickListener {
	final StickerGridAdapter adapter;
	private final ImageView view;
	
	StickerGridClickListener(StickerGridAdapter adapter, ImageView view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public void onClick(View view) {
		adapter.listener.onAlignSelected(this.view.getId());
	}
}
