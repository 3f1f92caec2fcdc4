/*
 * Texture tab handler in StickerActivityPath2. It highlights textTextureButton, hides the
 * keyboard, and shows colorGridSecond with colorsLayout while hiding fontGrid and colorGrid.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class StickerTabListener implements View.OnClickListener {
    final StickerActivityPath2 activity;

    StickerTabListener(StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tab button except textTextureButton gets the unselected drawable;
        // textTextureButton gets colors2.
        activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textTextureButton.setBackgroundResource(R.color.colors2);
        activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath2.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        // colorGridSecond and colorsLayout are shown together, the reverse of FontTabListener,
        // which hides both.
        activity.colorGridSecond.setVisibility(View.VISIBLE);
        activity.colorsLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on every click; it shares StickerCatalog.colors with the font
        // tab's StickerGridSimpleAdapter.
        activity.colorAdapter = new StickerGridAdapter(activity, R.layout.row_sticker_item, StickerCatalog.colors, activity);
        // The adapter is stored in colorAdapter before being attached, so after a click that field
        // matches the grid's adapter.
        activity.colorGridSecond.setAdapter(activity.colorAdapter);
    }
}
