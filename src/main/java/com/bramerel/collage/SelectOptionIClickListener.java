/*
 * Switches the sticker adapter to the NINTH set from StickerCatalog when clicked, replacing the
 * set shown before.
 */
package com.bramerel.collage;

import android.view.View;

class SelectOptionIClickListener implements View.OnClickListener {
	final StickerActivityPath2 activity;

	SelectOptionIClickListener(final  StickerActivityPath2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.stickerAdapter.setStickerIds(StickerCatalog.NINTH);
	}
}
