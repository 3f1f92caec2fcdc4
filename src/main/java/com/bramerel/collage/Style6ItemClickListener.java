/*
 * Opens StickerActivityPath6 when a grid item is tapped. It sends FrameIds6.ids as "type" and the
 * ImageIds7.ids entry at the tapped position as "frame".
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class Style6ItemClickListener implements AdapterView.OnItemClickListener {
	
	final StyleChooserActivity6 activity;
	
	Style6ItemClickListener(StyleChooserActivity6 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		int[] picResIdLeft = ImageIds7.ids;
				
		Intent intent = new Intent();
		intent.putExtra("type", FrameIds6.ids);
		// The grid position indexes this array directly, so the grid's order must match it.
		intent.putExtra("frame", picResIdLeft[position]);
		intent.setClass(activity, StickerActivityPath6.class);
		activity.startActivity(intent);
	}

}
