/*
 * Reports a tapped font row to the adapter's selection callback, passing the font name stored as
 * the row's tag.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.TextView;

class FontClickListener2 implements View.OnClickListener {
	final FontGridAdapter adapter;
	private final TextView view;
	
	FontClickListener2(FontGridAdapter adapter, TextView view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public void onClick(View view) {
		adapter.listener.onValueSelected(this.view.getTag());
	}
}
