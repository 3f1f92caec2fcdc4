/*
 * Click handler that hands the StickerCatalog.TENTH set to the activity's sticker view through
 * setStickerIds; the clicked view is not read.
 */
package com.bramerel.collage.frame;

import android.view.View;

import com.bramerel.collage.StickerCatalog;

class TenthStickerOptionListener implements View.OnClickListener
{
	final Act_Photo_Frame activity;
	TenthStickerOptionListener(final Act_Photo_Frame activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(final View v)
	{
		activity.stickerView.setStickerIds(StickerCatalog.TENTH);
	}
}
