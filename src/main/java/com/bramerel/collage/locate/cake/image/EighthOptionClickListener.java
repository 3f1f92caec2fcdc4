/*
 * Switches the sticker adapter to the StickerData.EIGHTH id set when this option is tapped, so the
 * list serves that group.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;

import com.bramerel.collage.StickerData;

class EighthOptionClickListener implements View.OnClickListener
{
    final Locate_Act activity;

    EighthOptionClickListener(Locate_Act activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.stickerAdapter.setStickerIds(StickerData.EIGHTH);
    }
}
