/*
 * Click handler that loads StickerData.eighthGroup into the activity's sticker adapter, the same
 * adapter all the numbered tool listeners feed.
 */
package com.bramerel.collage.locate;

import android.view.View;
import android.view.View.OnClickListener;

import com.bramerel.collage.StickerData;

class EighthToolClickListener implements OnClickListener {
	final Locate_Act activity;
	EighthToolClickListener(Locate_Act activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.stickerAdapter.setStickerIds(StickerData.eighthGroup);
	}
}
