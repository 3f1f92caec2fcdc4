package com.bramerel.collage;

import android.view.View;

/**
 * Applies StickerData.styleSix to the text through textStyler.
 */
class StyleOptionSixListener implements View.OnClickListener
{
	final StickerActivityPath8 activity;

	StyleOptionSixListener(StickerActivityPath8 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.textStyler.applyStyle(StickerData.styleSix);
	}
}
