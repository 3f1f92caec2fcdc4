/*
 * Handles the tool behind textColorIcon. It highlights that icon, hides the keyboard, shows only
 * textColorGrid, and fills it with a StickerGridSimpleAdapter over StickerData.stickerItems.
 */
package com.bramerel.collage.status;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridSimpleAdapter;

class SecondaryStickerTabListener implements View.OnClickListener {
    final Activities_QuotesLandscape owner;

    SecondaryStickerTabListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        owner.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textColorIcon.setBackgroundResource(R.color.colors2);
        owner.textTextureIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textSaveIcon.setBackgroundResource(R.drawable.image_text_14);
        Activities_QuotesLandscape.hideKeyboard(owner, owner.textEditor);
        owner.textFontGrid.setVisibility(View.GONE);
        owner.textColorGrid.setVisibility(View.VISIBLE);
        owner.textShadowColorGrid.setVisibility(View.GONE);
        owner.textColorLayout.setVisibility(View.GONE);
        // A new adapter is made on each click and kept in owner.textureAdapter. StickerTabListener
        // fills the other grid from the same stickerItems using StickerGridAdapter instead.
        owner.textureAdapter = new StickerGridSimpleAdapter(owner, R.layout.row_sticker_item, StickerData.stickerItems, owner);
        owner.textColorGrid.setAdapter(owner.textureAdapter);
    }
}
