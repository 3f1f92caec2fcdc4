/*
 * Handles taps on background tiles: the tapped view's id indexes the drawable table in ImageIds8,
 * and the drawable found there either opens a colour picker or becomes the sticker view's masked,
 * shadowed base image.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickClickListener2 implements View.OnClickListener {
   
   
   final StickerActivityPath7 activity;
   
   ColorPickClickListener2(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      // This one drawable stands for a free colour choice, so the picker's result is applied later
      // by ColorPickerBackgroundListener instead of a fixed pattern.
      if(ImageIds8.drawableIds[view.getId()] == R.drawable.image_text_1) {
         (new AmbilWarnaDialog(this.activity, -65536, true, new ColorPickerBackgroundListener(this))).show();
      } else {
         this.activity.stickerView.setBaseImage(this.activity.createShadowBitmap(this.activity.maskBitmapWithDrawable(ImageIds8.drawableIds[view.getId()])));
      }

   }
}
