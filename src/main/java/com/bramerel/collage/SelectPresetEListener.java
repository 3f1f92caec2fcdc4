package com.bramerel.collage;

import android.view.View;

class SelectPresetEListener implements View.OnClickListener {
	final StickerActivityPath3 activity;
	SelectPresetEListener(StickerActivityPath3 activity){this.activity = activity;}
	
	@Override
	public void onClick(View v) {
		// This swaps the sticker set shown in the grid, here to category5.
		activity.stickerAdapter.setStickerIds(StickerCatalog.category5);
	}
}
