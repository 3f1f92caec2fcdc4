package com.bramerel.collage;

import android.view.View;

/**
 * Applies StickerData.styleOne to the text through textStyler.
 */
class StyleOptionOneListener implements View.OnClickListener
{
	final StickerActivityPath8 activity;

	StyleOptionOneListener(StickerActivityPath8 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.textStyler.applyStyle(StickerData.styleOne);
	}
}
