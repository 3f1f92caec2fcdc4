/*
 * Dialog button handler that only cancels the dialog whose button was pressed, closing it without
 * changing anything else.
 */
package com.bramerel.collage;

import android.content.DialogInterface;

class CancelDialogListener4 implements DialogInterface.OnClickListener {
   final StickerActivityPath7 activity;
   
   CancelDialogListener4(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onClick(DialogInterface dialog, int which) {
      dialog.cancel();
   }
}
