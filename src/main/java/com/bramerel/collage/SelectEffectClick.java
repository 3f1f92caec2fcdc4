/*
 * Dismisses its dialog and opens Select_Effect for a result under request code 101, passing the
 * selected image item's path as the inputpath extra.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class SelectEffectClick implements View.OnClickListener {
	final StickerActivityPath0 activity;
	private final Dialog dialog;
	private final Object selectedItem;

	SelectEffectClick(StickerActivityPath0 stickeractivitypath0, Dialog dialog, Object obj) {
		activity = stickeractivitypath0;
		this.dialog = dialog;
		selectedItem = obj;
	}

	public void onClick(View view) {
		dialog.dismiss();
		Intent intent = new Intent(activity, Select_Effect.class);
		// selectedItem must be an ImageItem, or this cast throws.
		intent.putExtra("inputpath", ((ImageItem) (selectedItem)).getPath());
		activity.startActivityForResult(intent, 101);
	}
}
