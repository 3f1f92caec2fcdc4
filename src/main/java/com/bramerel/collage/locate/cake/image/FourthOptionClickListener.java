/*
 * Switches the sticker adapter to the StickerData.FOURTH id set when this option is tapped, so the
 * list serves that group.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;

import com.bramerel.collage.StickerData;

class FourthOptionClickListener implements View.OnClickListener
{
    final Locate_Act activity;

    FourthOptionClickListener(Locate_Act activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.stickerAdapter.setStickerIds(StickerData.FOURTH);
    }
}
