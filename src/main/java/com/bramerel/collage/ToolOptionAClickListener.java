/*
 * On tap, switches the activity's sticker grid to the StickerData.CATEGORY_A ids, replacing
 * whichever set was shown before.
 */
package com.bramerel.collage;

import android.view.View;

class ToolOptionAClickListener implements View.OnClickListener {
   
   
   final StickerActivityPath7 activity;
   
   ToolOptionAClickListener(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.stickerAdapter.setStickerIds(StickerData.CATEGORY_A);
   }
}
