/*
 * Applies the colour picked in a colour-picker dialog as the text editor's background. It also
 * stores that colour on the activity, where the opacity slider reads it back to re-tint the
 * background with a new alpha.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener3 implements AmbilWarnaDialog.OnAmbilWarnaListener {
   
   
   final StickerActivityPath7 activity;
   
   BackgroundColorPickerListener3(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onCancel(AmbilWarnaDialog dialog) {
   }

   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.activity.textBackgroundColor = color;
      this.activity.textEditor.setBackgroundColor(color);
   }
}
