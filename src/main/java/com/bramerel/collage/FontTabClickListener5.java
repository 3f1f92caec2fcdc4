/*
 * Switches the text tool to the font tab. It highlights the typeface tab and resets the others,
 * then hides the keyboard. It also hides both colour grids and the colours container, and shows
 * the typeface grid filled from the activity's font paths.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class FontTabClickListener5 implements View.OnClickListener {
   
   
   final StickerActivityPath7 activity;
   
   FontTabClickListener5(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      this.activity.textKeyboardView.setBackgroundResource(R.drawable.image_text_14);
      // Only the typeface tab gets the highlight colour; the other five get the plain background
      // drawable.
      this.activity.textTypefaceView.setBackgroundResource(R.color.colors2);
      this.activity.textColorView.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textTexturesView.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textAlignView.setBackgroundResource(R.drawable.image_text_14);
      this.activity.textDoneView.setBackgroundResource(R.drawable.image_text_14);
      StickerActivityPath7.hideKeyboard(this.activity, this.activity.textEditor);
      this.activity.typefaceGrid.setVisibility(View.VISIBLE);
      this.activity.colorGrid.setVisibility(View.GONE);
      this.activity.colorGrid2.setVisibility(View.GONE);
      this.activity.colorsContainer.setVisibility(View.GONE);
      // A new adapter is built on every click and stored on the activity before it is attached to
      // the grid.
      this.activity.typefaceAdapter = new FontGridAdapter(this.activity, R.layout.row_grid_font, this.activity.fontPaths, this.activity);
      this.activity.typefaceGrid.setAdapter(this.activity.typefaceAdapter);
   }
}
