/*
 * Button handler that only cancels the dialog it belongs to; it changes nothing in the activity or
 * the sticker view.
 */
package com.bramerel.collage.locate;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

class DialogCancelListener implements OnClickListener {
	final Locate_Act activity;
	
	DialogCancelListener(Locate_Act activity){
		this.activity=activity;
	}
	

	@Override
	public void onClick(DialogInterface dialog, int arg1) {
		dialog.cancel();
	}
}
