/*
 * One of a family of handlers that differ only in which StickerData array they give to
 * textStyler.setStickerIds; here set8, whichever view was tapped.
 */
package com.bramerel.collage;

import android.view.View;

/**
 * Shows StickerData.set8 in the sticker grid through textStyler.
 */
class StyleOptionEightListener implements View.OnClickListener
{
	final StickerActivityPath8 activity;

	StyleOptionEightListener(StickerActivityPath8 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.textStyler.setStickerIds(StickerData.set8);
	}
}
