/*
 * Click handler that closes the dialog and opens Select_Effect for the given item. The item must
 * be an ImageItem, or the cast throws, and its image path goes in the inputpath extra.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEffectListener3 implements View.OnClickListener
{
	final StickerActivityPath7 activity;
	private final Dialog dialog;
	private final Object item;

	OpenEffectListener3(StickerActivityPath7 Sticker_Activity,
			Dialog paramDialog, Object paramObject)
	{
		this.activity = Sticker_Activity;
		this.dialog = paramDialog;
		this.item = paramObject;
	}

	@Override
	public void onClick(View v)
	{
		this.dialog.dismiss();
		Intent localIntent = new Intent(this.activity, Select_Effect.class);
		localIntent.putExtra("inputpath", ((ImageItem) this.item).getImagePath());
		// Request code 101 lets the activity tell this result apart from the others it requests.
		this.activity.startActivityForResult(localIntent, 101);
	}
}
