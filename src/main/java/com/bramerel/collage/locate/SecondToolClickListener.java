/*
 * Clicking sets the sticker adapter's ids to StickerData.secondGroup; the adapter lives on the
 * activity and is shared with the other group listeners.
 */
package com.bramerel.collage.locate;

import android.view.View;
import android.view.View.OnClickListener;

import com.bramerel.collage.StickerData;

class SecondToolClickListener implements OnClickListener {
	final Locate_Act activity;
	SecondToolClickListener(Locate_Act activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.stickerAdapter.setStickerIds(StickerData.secondGroup);
	}
}
