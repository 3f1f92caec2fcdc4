/*
 * Switches the text tool panel to the font tab. It highlights the typeface button and sets the
 * other five back to the plain background, then hides the soft keyboard. It shows only the font
 * grid among the four panels and fills it with a new FontGridAdapter over the activity's font
 * paths.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class FontGridTabListener2 implements View.OnClickListener {
    final StickerActivityPath9 activity;

    FontGridTabListener2(StickerActivityPath9 stickerActivityPath9) {
        this.activity = stickerActivityPath9;
    }

    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.color.colors2);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath9.hideKeyboard(this.activity, this.activity.textEdit);
        this.activity.fontGrid.setVisibility(0);
        this.activity.colorGrid.setVisibility(8);
        this.activity.swatchGrid.setVisibility(8);
        this.activity.colorsLayout.setVisibility(8);
        // A new adapter is built on every tap, so the grid is filled again from fontPaths each
        // time the tab opens.
        this.activity.fontAdapter = new FontGridAdapter(this.activity, R.layout.row_grid_font, this.activity.fontPaths, this.activity);
        this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
    }
}
