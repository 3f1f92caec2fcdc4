/*
 * Callback for a selected item's index; LayoutClickListener passes the clicked view's id.
 */
package com.bramerel.collage.filters;

public interface IndexListener {
	void onItemSelected(final int index);
}
