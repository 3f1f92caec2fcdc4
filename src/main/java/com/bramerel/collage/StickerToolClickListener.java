/*
 * Switches the sticker picker's adapter to StickerData.firstStickerSet when clicked.
 */
package com.bramerel.collage;

import android.view.View;

class StickerToolClickListener implements View.OnClickListener {

	final StickerActivityPath9 activity;

	StickerToolClickListener( StickerActivityPath9 activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.stickerAdapter.setStickerIds( StickerData.firstStickerSet );
	}
}
