/*
 * Opens StickerActivityPath5 when a grid item is tapped. It sends FrameIds5.ids as "type" and the
 * ImageIds6.ids entry at the tapped position as "frame".
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class Style5ItemClickListener implements AdapterView.OnItemClickListener {
	
	final StyleChooserActivity5 activity;
	
	Style5ItemClickListener(StyleChooserActivity5 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		int[] picResIdLeft = ImageIds6.ids;
				
		Intent intent = new Intent();
		intent.putExtra("type", FrameIds5.ids);
		// The grid position indexes this array directly, so the grid's order must match it.
		intent.putExtra("frame", picResIdLeft[position]);
		intent.setClass(activity, StickerActivityPath5.class);
		activity.startActivity(intent);
	}

}
