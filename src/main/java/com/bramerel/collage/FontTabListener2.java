/*
 * Opens the simple sticker panel from the colour button. It highlights colorButton, sets the other
 * five tool buttons back to plain and resets the text editor. It then shows the simple sticker
 * grid, hides the font grid, the sticker grid and the colours layout, and fills the grid with a
 * new StickerGridSimpleAdapter over StickerData.gridItems.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class FontTabListener2 implements View.OnClickListener {
    final StickerActivityPath8 activity;

    FontTabListener2(StickerActivityPath8 stickerActivityPath8) {
        this.activity = stickerActivityPath8;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.color.colors2);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath8.resetTextEditor(this.activity, this.activity.textEdit);
        this.activity.fontGrid.setVisibility(8);
        this.activity.simpleStickerGrid.setVisibility(0);
        this.activity.stickerGrid.setVisibility(8);
        this.activity.colorsLayout.setVisibility(8);
        // The adapter is rebuilt on every tap, so the grid starts again from StickerData.gridItems
        // each time.
        this.activity.simpleStickerAdapter = new StickerGridSimpleAdapter(this.activity, R.layout.row_sticker_item, StickerData.gridItems, this.activity);
        this.activity.simpleStickerGrid.setAdapter(this.activity.simpleStickerAdapter);
    }
}
