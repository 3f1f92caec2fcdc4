/*
 * Forwards the tapped tile's view id, set by StickerGridSimpleAdapter to its frameIds entry, to
 * the callback's onModeSelected.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.ImageView;

class StickerGridSimpleClickListener implements View.OnClickListener {
	final StickerGridSimpleAdapter adapter;
	private final ImageView view;
	
	StickerGridSimpleClickListener(StickerGridSimpleAdapter adapter, ImageView view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public void onClick(View view) {
		adapter.listener.onModeSelected(this.view.getId());
	}
}
