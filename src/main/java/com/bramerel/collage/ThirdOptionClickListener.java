/*
 * On click, passes StickerCatalog.category3 to the activity's sticker adapter through
 * setStickerIds, choosing which sticker set it serves.
 */
package com.bramerel.collage;

import android.view.View;

class ThirdOptionClickListener
    implements android.view.View.OnClickListener
{

    final StickerActivityPath5 activity;

    ThirdOptionClickListener(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onClick(View view)
    {
        activity.stickerAdapter.setStickerIds(StickerCatalog.category3);
    }
}
