/*
 * Sets StickerData.thirdGroup as the ids of the activity's shared sticker adapter whenever its
 * view is clicked.
 */
package com.bramerel.collage.locate;

import android.view.View;
import android.view.View.OnClickListener;

import com.bramerel.collage.StickerData;

class ThirdToolClickListener implements OnClickListener {
	final Locate_Act activity;
	ThirdToolClickListener(Locate_Act activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.stickerAdapter.setStickerIds(StickerData.thirdGroup);
	}
}
