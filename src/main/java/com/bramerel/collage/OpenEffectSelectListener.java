/*
 * Opens the effect screen for an image item picked from a dialog. The dialog is dismissed first.
 * Then Select_Effect is started for a result, with the item's path under the "inputpath" extra and
 * request code 101, which the activity's result handling must match.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEffectSelectListener implements View.OnClickListener {

	final StickerActivityPath9 activity;
	private final Dialog dialog;
	private final Object data;

	OpenEffectSelectListener( StickerActivityPath9 activity, Dialog dialog, Object data ) {
		this.activity = activity;
		this.dialog = dialog;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent intent = new Intent(activity, Select_Effect.class);
		// The data must be a ImageItem, or the cast throws.
		intent.putExtra("inputpath", ((ImageItem)data).getPath());
		activity.startActivityForResult(intent, 101);
	}
}
