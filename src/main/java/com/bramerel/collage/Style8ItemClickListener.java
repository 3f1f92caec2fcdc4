/*
 * Opens StickerActivityPath8 when a grid item is tapped. It sends FrameIds8.ids as "type" and the
 * BackgroundIds.ids entry at the tapped position as "frame".
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class Style8ItemClickListener implements AdapterView.OnItemClickListener {
	
	final StyleChooserActivity8 activity;
	
	Style8ItemClickListener(StyleChooserActivity8 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		int[] picResIdLeft = BackgroundIds.ids;
				
		Intent intent = new Intent();
		intent.putExtra("type", FrameIds8.ids);
		// The grid position indexes this array directly, so the grid's order must match it.
		intent.putExtra("frame", picResIdLeft[position]);
		intent.setClass(activity, StickerActivityPath8.class);
		activity.startActivity(intent);
	}

}
