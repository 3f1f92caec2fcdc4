package com.bramerel.collage;

import android.view.View;

/**
 * Applies StickerData.styleFive to the text through textStyler.
 */
class StyleOptionFiveListener implements View.OnClickListener
{
	final StickerActivityPath8 activity;

	StyleOptionFiveListener(StickerActivityPath8 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.textStyler.applyStyle(StickerData.styleFive);
	}
}
