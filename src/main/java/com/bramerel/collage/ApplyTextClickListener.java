/*
 * Turns the typed text into a sticker when the done button is tapped. It checks that the text is
 * not empty and stops editing. It then renders the edit field to a bitmap, adds that bitmap to the
 * sticker view as a selected, unlocked item, and closes the text dialog.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ApplyTextClickListener implements View.OnClickListener {
    final StickerActivityPath8 activity;

    ApplyTextClickListener(StickerActivityPath8 stickerActivityPath8) {
        this.activity = stickerActivityPath8;
    }

    public void onClick(View v) {
        // Empty text shows a toast and returns before anything changes, so the dialog stays open.
        if (this.activity.textEdit.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.textEdit.setFocusableInTouchMode(false);
        this.activity.textEdit.setFocusable(false);
        this.activity.textEdit.clearFocus();
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.color.colors2);
        StickerActivityPath8.resetTextEditor(this.activity, this.activity.textEdit);
        // Drawing mode is switched off before the new item is added.
        this.activity.stickerView.setDrawingMode(false);
        ImageItem sticker = new ImageItem(StickerActivityPath8.createTextBitmap(this.activity.textEdit), this.activity.getResources());
        this.activity.stickerView.addItem(sticker);
        sticker.setLocked(false);
        sticker.setSelected(true);
        // applyReset gets the base image's width and height as a two-element array, read after the
        // new item has been added.
        this.activity.stickerView.applyReset(this.activity, true, new int[]{this.activity.stickerView.getImage().getWidth(), this.activity.stickerView.getImage().getHeight()});
        this.activity.stickerView.invalidate();
        this.activity.textDialog.dismiss();
    }
}
