/*
 * View click handler that dismisses the single dialog given at construction, so a button inside a
 * custom dialog layout can close it.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.view.View;

class DialogDismissClick implements View.OnClickListener {
	final StickerActivityPath0 activity;
	private final Dialog dialog;

	DialogDismissClick(StickerActivityPath0 stickeractivitypath0, Dialog dialog) {
		activity = stickeractivitypath0;
		this.dialog = dialog;
	}

	public void onClick(View view) {
		dialog.dismiss();
	}
}
