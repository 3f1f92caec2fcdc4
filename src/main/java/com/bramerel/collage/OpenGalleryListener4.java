/*
 * Click handler that dismisses its dialog and then opens Activities_Gallery for a result under
 * request code 105.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class OpenGalleryListener4 implements View.OnClickListener
{
	final StickerActivityPath7 activity;
	private final Dialog dialog;

	OpenGalleryListener4(StickerActivityPath7 Sticker_Activity,
			Dialog paramDialog)
	{
		this.activity = Sticker_Activity;
		this.dialog = paramDialog;
	}

	@Override
	public void onClick(View v)
	{
		this.dialog.dismiss();
		this.activity.startActivityForResult(new Intent(this.activity,
				Activities_Gallery.class), 105);
	}
}
