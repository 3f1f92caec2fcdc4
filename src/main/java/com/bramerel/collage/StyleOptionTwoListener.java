package com.bramerel.collage;

import android.view.View;

/**
 * Applies StickerData.styleTwo to the text through textStyler.
 */
class StyleOptionTwoListener implements View.OnClickListener
{
	final StickerActivityPath8 activity;

	StyleOptionTwoListener(StickerActivityPath8 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.textStyler.applyStyle(StickerData.styleTwo);
	}
}
