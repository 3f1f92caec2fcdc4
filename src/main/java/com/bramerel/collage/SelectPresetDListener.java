package com.bramerel.collage;

import android.view.View;

class SelectPresetDListener implements View.OnClickListener {
	final StickerActivityPath3 activity;
	SelectPresetDListener(StickerActivityPath3 activity){this.activity = activity;}
	
	@Override
	public void onClick(View v) {
		// This swaps the sticker set shown in the grid, here to category4.
		activity.stickerAdapter.setStickerIds(StickerCatalog.category4);
	}
}
