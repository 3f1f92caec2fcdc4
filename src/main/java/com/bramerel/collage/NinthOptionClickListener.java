package com.bramerel.collage;

import android.view.View;

/**
 * Shows the ninth sticker category in the sticker picker.
 */
class NinthOptionClickListener
    implements android.view.View.OnClickListener
{

    final StickerActivityPath5 activity;

    NinthOptionClickListener(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onClick(View view)
    {
        activity.stickerAdapter.setStickerIds(StickerCatalog.category9);
    }
}
