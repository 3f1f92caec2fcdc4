/*
 * Stores the clicked view's id as the layout's selectedId before notifying the layout's listener,
 * so the listener sees the new value.
 */
package com.bramerel.collage.filters;

import android.view.View;

class LayoutClickListener implements View.OnClickListener {
	final HomeFeatureLayout layout;

	LayoutClickListener(final HomeFeatureLayout layout) {
		this.layout = layout;
	}

	public void onClick(final View v) {
		layout.selectedId = v.getId();
		this.layout.listener.onItemSelected(this.layout.selectedId);
	}

}
