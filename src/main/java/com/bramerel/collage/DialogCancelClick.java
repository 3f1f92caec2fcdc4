/*
 * Dialog button handler that cancels whichever dialog delivered the click, whatever button index
 * it reports.
 */
package com.bramerel.collage;

import android.content.DialogInterface;

class DialogCancelClick implements DialogInterface.OnClickListener {
	final StickerActivityPath0 activity;

	DialogCancelClick(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	public void onClick(DialogInterface dialoginterface, int i) {
		dialoginterface.cancel();
	}
}
