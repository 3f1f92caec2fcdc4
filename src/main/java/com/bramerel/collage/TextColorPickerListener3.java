/*
 * Applies the colour picked in a colour-picker dialog as the text editor's text colour; cancelling
 * leaves the current colour unchanged.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   
   
   final StickerActivityPath7 activity;
   
   TextColorPickerListener3(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onCancel(AmbilWarnaDialog dialog) {
   }

   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.activity.textEditor.setTextColor(color);
   }
}
