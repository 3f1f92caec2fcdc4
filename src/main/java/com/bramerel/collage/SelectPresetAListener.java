package com.bramerel.collage;

import android.view.View;

class SelectPresetAListener implements View.OnClickListener {
	final StickerActivityPath3 activity;
	SelectPresetAListener(StickerActivityPath3 activity){this.activity = activity;}
	
	@Override
	public void onClick(View v) {
		// This swaps the sticker set shown in the grid, here to category1.
		activity.stickerAdapter.setStickerIds(StickerCatalog.category1);
	}
}
