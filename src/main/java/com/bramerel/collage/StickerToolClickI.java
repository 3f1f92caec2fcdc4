/*
 * Switches the sticker grid to the seventh sticker set by giving the adapter
 * StickerData.seventhStickerSet on each tap.
 */
package com.bramerel.collage;

import android.view.View;

class StickerToolClickI implements View.OnClickListener {
	final StickerActivityPath0 activity;

	StickerToolClickI(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	public void onClick(View view) {
		activity.stickerAdapter.setStickerIds(StickerData.seventhStickerSet);
	}
}
