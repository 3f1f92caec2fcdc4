package com.bramerel.collage;

import android.view.View;

class SelectPresetCListener implements View.OnClickListener {
	final StickerActivityPath3 activity;
	SelectPresetCListener(StickerActivityPath3 activity){this.activity = activity;}
	
	@Override
	public void onClick(View v) {
		// This swaps the sticker set shown in the grid, here to category3.
		activity.stickerAdapter.setStickerIds(StickerCatalog.category3);
	}
}
