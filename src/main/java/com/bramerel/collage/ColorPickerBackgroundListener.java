/*
 * Receives the colour chosen in the picker opened by ColorPickClickListener2 and, through that
 * owner's activity, masks the base image with the colour, adds a shadow and shows the result in
 * the sticker view.
 */
package com.bramerel.collage;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerBackgroundListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
   final ColorPickClickListener2 owner;

   ColorPickerBackgroundListener(ColorPickClickListener2 owner) {
      this.owner = owner;
   }

   public void onCancel(AmbilWarnaDialog dialog) {
   }

   public void onOk(AmbilWarnaDialog dialog, int color) {
      this.owner.activity.stickerView.setBaseImage(this.owner.activity.createShadowBitmap(this.owner.activity.maskBitmapWithColor(color)));
   }
}
