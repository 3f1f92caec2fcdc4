/*
 * Switches the sticker grid to the third sticker set by giving the adapter
 * StickerData.thirdStickerSet on each tap.
 */
package com.bramerel.collage;

import android.view.View;

class StickerToolClickE implements View.OnClickListener {
	final StickerActivityPath0 activity;

	StickerToolClickE(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	public void onClick(View view) {
		activity.stickerAdapter.setStickerIds(StickerData.thirdStickerSet);
	}
}
