/*
 * Opens StickerActivityPath3 when a grid item is tapped. It sends FrameIds3.ids as "type" and the
 * ImageIds4.ids entry at the tapped position as "frame".
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class Style3ItemClickListener implements AdapterView.OnItemClickListener {
	
	final StyleChooserActivity3 activity;
	
	Style3ItemClickListener(StyleChooserActivity3 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		int[] picResIdLeft = ImageIds4.ids;
				
		Intent intent = new Intent();
		intent.putExtra("type", FrameIds3.ids);
		// The grid position indexes this array directly, so the grid's order must match it.
		intent.putExtra("frame", picResIdLeft[position]);
		intent.setClass(activity, StickerActivityPath3.class);
		activity.startActivity(intent);
	}

}
