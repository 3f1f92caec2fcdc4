package com.bramerel.collage;

import android.view.View;

class SelectPresetBListener implements View.OnClickListener {
	final StickerActivityPath3 activity;
	SelectPresetBListener(StickerActivityPath3 activity){this.activity = activity;}
	
	@Override
	public void onClick(View v) {
		// This swaps the sticker set shown in the grid, here to category2.
		activity.stickerAdapter.setStickerIds(StickerCatalog.category2);
	}
}
