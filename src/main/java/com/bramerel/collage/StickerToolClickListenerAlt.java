/*
 * Switches the sticker picker's adapter to StickerData.secondStickerSet when clicked.
 */
package com.bramerel.collage;

import android.view.View;

class StickerToolClickListenerAlt implements View.OnClickListener {

	final StickerActivityPath9 activity;

	StickerToolClickListenerAlt( StickerActivityPath9 activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.stickerAdapter.setStickerIds( StickerData.secondStickerSet );
	}
}
