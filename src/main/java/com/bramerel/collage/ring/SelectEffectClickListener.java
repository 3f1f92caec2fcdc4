/*
 * Closes the dialog and opens Select_Effect for a result, passing the item's path as the
 * "inputpath" extra; the result returns under request code 101. The item must be an ImageItem, or
 * the cast throws.
 */
package com.bramerel.collage.ring;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.ImageItem;
import com.bramerel.collage.Select_Effect;

class SelectEffectClickListener implements View.OnClickListener {
	
	final Ring_Act activity;
	private final Dialog dialog;
	private final Object item;
	
	SelectEffectClickListener(Ring_Act activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
		Intent i = new Intent(activity, Select_Effect.class);
		i.putExtra("inputpath", ((ImageItem) item).getPath());
		activity.startActivityForResult(i, 101);
	}
	
}
