package com.bramerel.collage;

import android.view.View;

/**
 * Applies StickerData.styleFour to the text through textStyler.
 */
class StyleOptionFourListener implements View.OnClickListener
{
	final StickerActivityPath8 activity;

	StyleOptionFourListener(StickerActivityPath8 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.textStyler.applyStyle(StickerData.styleFour);
	}
}
