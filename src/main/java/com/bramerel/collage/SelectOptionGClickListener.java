/*
 * Switches the sticker adapter to the SEVENTH set from StickerCatalog when clicked, replacing the
 * set shown before.
 */
package com.bramerel.collage;

import android.view.View;

class SelectOptionGClickListener implements View.OnClickListener {
	final StickerActivityPath2 activity;

	SelectOptionGClickListener(final  StickerActivityPath2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.stickerAdapter.setStickerIds(StickerCatalog.SEVENTH);
	}
}
