/*
 * Ad listener that reports the close of an ad back to the activity by calling its handleAdClosed
 * method.
 */
package com.bramerel.collage;

import com.google.android.gms.ads.AdListener;

class AdCloseListener2 extends AdListener
{
	final StickerActivityPath8 activity;

	AdCloseListener2(StickerActivityPath8 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onAdClosed()
	{
		this.activity.handleAdClosed();
	}
}
