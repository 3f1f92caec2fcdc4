/*
 * Closes the item options dialog and opens Select_Effect with the item's image path under the
 * extra "inputpath". It starts that screen for a result, so request code 101 comes back to the
 * activity's onActivityResult.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEffectClickListener2
    implements android.view.View.OnClickListener
{

    final StickerActivityPath5 activity;
    private final Dialog dialog;
    private final Object item;

    OpenEffectClickListener2(StickerActivityPath5 stickerActivity, Dialog dialog1, Object obj)
    {
        super();
        activity = stickerActivity;
        dialog = dialog1;
        item = obj;
    }

    public void onClick(View v)
    {
        dialog.dismiss();
        Intent intent = new Intent(activity, Select_Effect.class);
        // item must be a ImageItem, or the cast throws.
        intent.putExtra("inputpath", ((ImageItem)item).getImagePath());
        activity.startActivityForResult(intent, 101);
    }
}
