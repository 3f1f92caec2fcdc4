/*
 * Click handler for the font tab of the portrait text dialog. It highlights the font button, hides
 * the keyboard, shows only the font grid, and fills that grid with a new FontGridAdapter over
 * fontPaths.
 */
package com.bramerel.collage.status;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.FontGridAdapter;

class PortraitFontTabClickListener implements View.OnClickListener
{
    final Activities_QuotesPortrait owner;

PortraitFontTabClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onClick(View view) {
        // The tab listeners here reset all six tab buttons to image_text_14 and give their own
        // button colors2, so only one tab looks selected.
        this.owner.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textFontButton.setBackgroundResource(R.color.colors2);
        this.owner.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Activities_QuotesPortrait.hideKeyboard(this.owner, this.owner.textEditText);
        // Visibility 0 is View.VISIBLE and 8 is View.GONE, so only the font grid remains shown.
        this.owner.textGridView.setVisibility(0);
        this.owner.textColorGridView.setVisibility(8);
        this.owner.textBackgroundGridView.setVisibility(8);
        this.owner.textBackgroundPanel.setVisibility(8);
        // A new adapter is built on every click and replaces the earlier one.
        this.owner.textFontAdapter = new FontGridAdapter(this.owner, R.layout.row_grid_font, this.owner.fontPaths, this.owner);
        this.owner.textGridView.setAdapter(this.owner.textFontAdapter);
    }
}
