/*
 * Finishes text entry. Empty text only shows a toast and keeps the dialog open. Otherwise the
 * editor is locked against further input, the tab highlights are reset, and the keyboard is
 * hidden. A bitmap of the editor is then added to the sticker view as a non-editable text item,
 * the view is reset to its base image size, and the text dialog is dismissed.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class DoneTextClickListener implements View.OnClickListener {
   
   
   final StickerActivityPath7 activity;
   
   DoneTextClickListener(StickerActivityPath7 activity) {
      this.activity = activity;
   }

   public void onClick(View view) {
      // Length zero means nothing was typed, so no item is made and the user stays in the dialog
      // to add text.
      if(this.activity.textEditor.getText().toString().length() == 0) {
         Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
      } else {
         this.activity.textEditor.setFocusableInTouchMode(false);
         this.activity.textEditor.setFocusable(false);
         this.activity.textEditor.clearFocus();
         this.activity.textKeyboardView.setBackgroundResource(R.drawable.image_text_14);
         this.activity.textTypefaceView.setBackgroundResource(R.drawable.image_text_14);
         this.activity.textColorView.setBackgroundResource(R.drawable.image_text_14);
         this.activity.textTexturesView.setBackgroundResource(R.drawable.image_text_14);
         this.activity.textAlignView.setBackgroundResource(R.drawable.image_text_14);
         // Only the done tab gets the highlight colour; the other five tabs get the plain
         // background drawable.
         this.activity.textDoneView.setBackgroundResource(R.color.colors2);
         StickerActivityPath7.hideKeyboard(this.activity, this.activity.textEditor);
         this.activity.stickerView.setDrawingMode(false);
         // The editor is rendered to a bitmap, so the text enters the sticker view as an image
         // item rather than as live text.
         ImageItem item = new ImageItem(StickerActivityPath7.captureView(this.activity.textEditor), this.activity.getResources());
         this.activity.stickerView.addItem(item);
         item.setEditable(false);
         item.setTextItem(true);
         // The reset is given the current base image's width and height, read from the sticker
         // view just after the new item is added.
         int[] imageSize = new int[]{this.activity.stickerView.getImage().getWidth(), this.activity.stickerView.getImage().getHeight()};
         this.activity.stickerView.applyReset(this.activity, true, imageSize);
         this.activity.stickerView.invalidate();
         this.activity.textDialog.dismiss();
      }
   }
}
