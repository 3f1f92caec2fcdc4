package com.bramerel.collage;

import android.view.View;

/**
 * Applies StickerData.styleEight to the text through textStyler.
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
		this.activity.textStyler.applyStyle(StickerData.styleEight);
	}
}
