/*
 * Tab handler in StickerActivityPath2. It resets the tab highlights, hides the keyboard and
 * switches the lower panel to colorGrid, hiding fontGrid, colorGridSecond and colorsLayout.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class FontTabListener implements View.OnClickListener {
    final StickerActivityPath2 activity;

    FontTabListener(StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Every tab button but one is set to the unselected drawable, so only one highlight
        // remains after the click.
        activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        // This listener highlights the colour button even though it is the font tab, and it shows
        // colorGrid with StickerGridSimpleAdapter.
        activity.textColorButton.setBackgroundResource(R.color.colors2);
        activity.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath2.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.colorGridSecond.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // Each click builds a new adapter over StickerCatalog.colors and stores it in
        // textureAdapter before attaching it.
        activity.textureAdapter = new StickerGridSimpleAdapter(activity, R.layout.row_sticker_item, StickerCatalog.colors, activity);
        activity.colorGrid.setAdapter(activity.textureAdapter);
    }
}
