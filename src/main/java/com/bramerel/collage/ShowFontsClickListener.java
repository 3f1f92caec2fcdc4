/*
 * Switches the text tool to the textures tab. It highlights that tab and hides the keyboard, the
 * typeface grid and the first colour grid. It then shows the second grid and the colours
 * container, filled with a new sticker adapter over StickerData.CATEGORY_K.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ShowFontsClickListener implements View.OnClickListener {
   
   
   final StickerActivityPath7 activity;
   
   ShowFontsClickListener(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.textKeyboardView.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textTypefaceView.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textColorView.setBackgroundResource(R.drawable.image_text_14);
      // Only the textures tab takes the highlight colour; the other five tabs get the plain
      // background drawable.
      this.activity.textTexturesView.setBackgroundResource(R.color.colors2);
      this.activity.textAlignView.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textDoneView.setBackgroundResource(R.drawable.image_text_14);
      StickerActivityPath7.hideKeyboard(this.activity, this.activity.textEditor);
      this.activity.typefaceGrid.setVisibility(View.GONE);
      this.activity.colorGrid.setVisibility(View.GONE);
      this.activity.colorGrid2.setVisibility(View.VISIBLE);
      this.activity.colorsContainer.setVisibility(View.VISIBLE);
      // A new adapter is built on every click, stored on the activity as colorAdapter, and then
      // attached to the second grid.
      this.activity.colorAdapter = new StickerGridAdapter(this.activity, R.layout.row_sticker_item, StickerData.CATEGORY_K, this.activity);
      this.activity.colorGrid2.setAdapter(this.activity.colorAdapter);
   }
}
