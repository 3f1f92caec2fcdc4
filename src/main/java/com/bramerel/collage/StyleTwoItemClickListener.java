/*
 * Opens StickerActivityPath2 when an item is tapped. It passes FrameIds2.ids as the "type" extra
 * and the id at that position in ImageIds3.frameIds as the "frame" extra, so the position must be
 * within that array.
 */
package com.bramerel.collage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class StyleTwoItemClickListener implements AdapterView.OnItemClickListener {
    final StyleChooserActivity2 activity;

    StyleTwoItemClickListener(StyleChooserActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        int[] frameIds = ImageIds3.frameIds;
        Intent intent = new Intent();
        intent.putExtra("type", FrameIds2.ids);
        intent.putExtra("frame", frameIds[position]);
        intent.setClass(this.activity, StickerActivityPath2.class);
        this.activity.startActivity(intent);
    }
}
