/*
 * Switches the sticker grid to the sixth sticker set by giving the adapter
 * StickerData.sixthStickerSet on each tap.
 */
package com.bramerel.collage;

import android.view.View;

class StickerToolClickH implements View.OnClickListener {
	final StickerActivityPath0 activity;

	StickerToolClickH(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	public void onClick(View view) {
		activity.stickerAdapter.setStickerIds(StickerData.sixthStickerSet);
	}
}
