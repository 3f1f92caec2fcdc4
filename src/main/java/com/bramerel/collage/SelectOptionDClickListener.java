/*
 * Switches the sticker adapter to the FOURTH set from StickerCatalog when clicked, replacing the
 * set shown before.
 */
package com.bramerel.collage;

import android.view.View;

class SelectOptionDClickListener implements View.OnClickListener {
	final StickerActivityPath2 activity;

	SelectOptionDClickListener(final  StickerActivityPath2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.stickerAdapter.setStickerIds(StickerCatalog.FOURTH);
	}
}
