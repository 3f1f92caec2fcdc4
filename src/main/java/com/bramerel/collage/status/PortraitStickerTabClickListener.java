/*
 * Click handler for the tab behind textTexturesButton. It highlights that button, hides the
 * keyboard, shows the background grid together with the background panel, and fills the grid with
 * a new StickerGridAdapter over StickerData.textTextures.
 */
package com.bramerel.collage.status;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;

class PortraitStickerTabClickListener implements View.OnClickListener
{
    final Activities_QuotesPortrait owner;

PortraitStickerTabClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onClick(View view) {
        this.owner.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textTexturesButton.setBackgroundResource(R.color.colors2);
        this.owner.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Activities_QuotesPortrait.hideKeyboard(this.owner, this.owner.textEditText);
        // This tab turns two views VISIBLE, the background grid and the background panel, while
        // the font and color grids go GONE.
        this.owner.textGridView.setVisibility(8);
        this.owner.textColorGridView.setVisibility(8);
        this.owner.textBackgroundGridView.setVisibility(0);
        this.owner.textBackgroundPanel.setVisibility(0);
        // The adapter is kept in textColorAdapter and uses StickerGridAdapter. The color tab, by
        // contrast, uses StickerGridSimpleAdapter over the same textures.
        this.owner.textColorAdapter = new StickerGridAdapter(this.owner, R.layout.row_sticker_item, StickerData.textTextures, this.owner);
        this.owner.textBackgroundGridView.setAdapter(this.owner.textColorAdapter);
    }
}
