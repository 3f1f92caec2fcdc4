/*
 * Handles the tool behind textTextureIcon. It highlights that icon, hides the keyboard, shows
 * textShadowColorGrid and textColorLayout while hiding the other two grids, and attaches a new
 * StickerGridAdapter over StickerData.stickerItems.
 */
package com.bramerel.collage.status;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;

class StickerTabListener implements View.OnClickListener {
    final Activities_QuotesLandscape owner;

    StickerTabListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        owner.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textTextureIcon.setBackgroundResource(R.color.colors2);
        owner.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textSaveIcon.setBackgroundResource(R.drawable.image_text_14);
        Activities_QuotesLandscape.hideKeyboard(owner, owner.textEditor);
        owner.textFontGrid.setVisibility(View.GONE);
        owner.textColorGrid.setVisibility(View.GONE);
        // This is the only tool that shows textColorLayout; the font and colour tools set it back
        // to GONE.
        owner.textShadowColorGrid.setVisibility(View.VISIBLE);
        owner.textColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click and replaces the one in owner.textColorAdapter.
        owner.textColorAdapter = new StickerGridAdapter(owner, R.layout.row_sticker_item, StickerData.stickerItems, owner);
        owner.textShadowColorGrid.setAdapter(owner.textColorAdapter);
    }
}
