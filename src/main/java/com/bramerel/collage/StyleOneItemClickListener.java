/*
 * Opens StickerActivityPath1 when an item is tapped. It passes FrameIds1.ids as the "type" extra
 * and the drawable id at that position in CollageApplication.shapeFrameIds as the "frame" extra,
 * so the position must be between 0 and 49.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleOneItemClickListener implements AdapterView.OnItemClickListener {
    final StyleChooserActivity1 activity;

    StyleOneItemClickListener(StyleChooserActivity1 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frameIds = CollageApplication.shapeFrameIds;
        Intent intent = new Intent();
        intent.putExtra("type", FrameIds1.ids);
        intent.putExtra("frame", frameIds[position]);
        intent.setClass(this.activity, StickerActivityPath1.class);
        this.activity.startActivity(intent);
    }
}
