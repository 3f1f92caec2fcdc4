/*
 * Switches the text dialog to its texture tab. It highlights textureButton, hides the keyboard,
 * and shows the secondary color grid and the colors container while hiding the font and color
 * grids. It then fills the secondary grid with a new StickerGridAdapter over
 * StickerCatalog.colors.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class StickerTabClickListener2
    implements android.view.View.OnClickListener
{

    final StickerActivityPath5 activity;

    StickerTabClickListener2(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onClick(View view)
    {
        activity.textBgButton.setBackgroundResource(R.drawable.image_text_14);
        activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textureButton.setBackgroundResource(R.color.colors2);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath5.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(8);
        activity.colorGrid.setVisibility(8);
        // Unlike the color tab, this tab also shows colorsContainer. It uses StickerGridAdapter
        // instead of StickerGridSimpleAdapter over the same colors list.
        activity.secondaryColorGrid.setVisibility(0);
        activity.colorsContainer.setVisibility(0);
        activity.textureAdapter = new StickerGridAdapter(activity, R.layout.row_sticker_item, StickerCatalog.colors, activity);
        // A new adapter is built on every tap and stored in textureAdapter, replacing the previous
        // one.
        activity.secondaryColorGrid.setAdapter(activity.textureAdapter);
    }
}
