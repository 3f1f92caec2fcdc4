/*
 * Dismisses the given dialog and starts the gallery screen for a result. The result returns to the
 * activity under request code 105, which its result handling must match.
 */
package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class OpenGalleryListener3 implements View.OnClickListener {
   private final Dialog dialog;
   
   final StickerActivityPath6 activity;
   
   OpenGalleryListener3(StickerActivityPath6 activity, Dialog dialog) {
      this.activity = activity;
      this.dialog = dialog;
   }

   public void onClick(View view) {
      this.dialog.dismiss();
      this.activity.startActivityForResult(new Intent(this.activity, Activities_Gallery.class), 105);
   }
}
