/*
 * Switches the sticker adapter to the EIGHTH set from StickerCatalog when clicked, replacing the
 * set shown before.
 */
package com.bramerel.collage;

import android.view.View;

class SelectOptionHClickListener implements View.OnClickListener {
	final StickerActivityPath2 activity;

	SelectOptionHClickListener(final  StickerActivityPath2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.stickerAdapter.setStickerIds(StickerCatalog.EIGHTH);
	}
}
