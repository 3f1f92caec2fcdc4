/*
 * Click handler for the tab behind textColorButton. It highlights that button, hides the keyboard,
 * shows only textColorGridView, and fills it with a new StickerGridSimpleAdapter over
 * StickerData.textTextures.
 */
package com.bramerel.collage.status;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridSimpleAdapter;

class PortraitShapeTabClickListener implements View.OnClickListener
{
    final Activities_QuotesPortrait owner;

PortraitShapeTabClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onClick(View view) {
        this.owner.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textColorButton.setBackgroundResource(R.color.colors2);
        this.owner.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Activities_QuotesPortrait.hideKeyboard(this.owner, this.owner.textEditText);
        // Only the color grid becomes VISIBLE (0). The font grid, the background grid and the
        // background panel all go GONE (8).
        this.owner.textGridView.setVisibility(8);
        this.owner.textColorGridView.setVisibility(0);
        this.owner.textBackgroundGridView.setVisibility(8);
        this.owner.textBackgroundPanel.setVisibility(8);
        // The adapter is rebuilt on every click and stored in textTextureAdapter, replacing the
        // grid's earlier adapter.
        this.owner.textTextureAdapter = new StickerGridSimpleAdapter(this.owner, R.layout.row_sticker_item, StickerData.textTextures, this.owner);
        this.owner.textColorGridView.setAdapter(this.owner.textTextureAdapter);
    }
}
