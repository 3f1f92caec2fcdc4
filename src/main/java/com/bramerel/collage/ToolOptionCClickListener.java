/*
 * On tap, switches the activity's sticker grid to the StickerData.CATEGORY_C ids, replacing
 * whichever set was shown before.
 */
package com.bramerel.collage;

import android.view.View;

class ToolOptionCClickListener implements View.OnClickListener {
   
   
   final StickerActivityPath7 activity;
   
   ToolOptionCClickListener(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.stickerAdapter.setStickerIds(StickerData.CATEGORY_C);
   }
}
