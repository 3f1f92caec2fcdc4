/*
 * Confirm-button handler that removes the item held since construction from the sticker view,
 * redraws the view and closes the dialog.
 */
package com.bramerel.collage;

import android.annotation.SuppressLint;
import android.content.DialogInterface;

class ConfirmRemoveListener2 implements DialogInterface.OnClickListener {
   private final Object target;
   
   
   final StickerActivityPath7 activity;
   
   ConfirmRemoveListener2(StickerActivityPath7 activity, Object target) {
      this.activity = activity;
      this.target = target;
   }

   @SuppressLint({"InlinedApi"})
   public void onClick(DialogInterface dialog, int which) {
      // An exception from removal or redraw is caught and ignored; since cancel comes last, the
      // dialog then stays open.
      try {
         this.activity.stickerView.removeItem(this.target);
         this.activity.stickerView.invalidate();
         dialog.cancel();
      } catch (Exception e) {
         ;
      }

   }
}
