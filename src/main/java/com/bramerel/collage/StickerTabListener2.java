/*
 * Opens the sticker panel from the textures button. It highlights texturesButton, sets the other
 * five tool buttons back to plain and resets the text editor. It shows the sticker grid and the
 * colours layout, hides the font and simple sticker grids, and stores a new StickerGridAdapter
 * over StickerData.gridItems as the activity's stickerAdapter.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class StickerTabListener2 implements View.OnClickListener {
    final StickerActivityPath8 activity;

    StickerTabListener2(StickerActivityPath8 stickerActivityPath8) {
        this.activity = stickerActivityPath8;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.color.colors2);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath8.resetTextEditor(this.activity, this.activity.textEdit);
        this.activity.fontGrid.setVisibility(8);
        this.activity.simpleStickerGrid.setVisibility(8);
        this.activity.stickerGrid.setVisibility(0);
        this.activity.colorsLayout.setVisibility(0);
        // A new adapter is made on each tap, so the grid starts again from StickerData.gridItems.
        this.activity.stickerAdapter = new StickerGridAdapter(this.activity, R.layout.row_sticker_item, StickerData.gridItems, this.activity);
        this.activity.stickerGrid.setAdapter(this.activity.stickerAdapter);
    }
}
