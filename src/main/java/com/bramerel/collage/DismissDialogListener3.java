/*
 * Click handler bound to one Dialog at construction; any click on its view dismisses that dialog.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener3 implements View.OnClickListener
{
	final StickerActivityPath7 activity;
	private final Dialog dialog;

	DismissDialogListener3(StickerActivityPath7 Sticker_Activity,
			Dialog paramDialog)
	{
		this.activity = Sticker_Activity;
		this.dialog = paramDialog;
	}

	@Override
	public void onClick(View v)
	{
		this.dialog.dismiss();
	}
}
