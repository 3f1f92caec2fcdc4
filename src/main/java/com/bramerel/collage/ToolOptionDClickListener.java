/*
 * On tap, switches the activity's sticker grid to the StickerData.CATEGORY_D ids, replacing
 * whichever set was shown before.
 */
package com.bramerel.collage;

import android.view.View;

class ToolOptionDClickListener implements View.OnClickListener {
   
   
   final StickerActivityPath7 activity;
   
   ToolOptionDClickListener(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.stickerAdapter.setStickerIds(StickerData.CATEGORY_D);
   }
}
