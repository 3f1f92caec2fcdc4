/*
 * Passes a tap on a sticker image to the adapter's SelectionCallback, handing over the view id,
 * which StickerAdapter set to the sticker's drawable id.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.ImageView;

class StickerClickListener implements View.OnClickListener {
    final StickerAdapter adapter;
    private final ImageView imageView;

    StickerClickListener(StickerAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view) {
        this.adapter.listener.onPositionSelected(this.imageView.getId());
    }
}
