/*
 * Switches the text dialog to its color tab. It highlights colorButton and hides the keyboard.
 * Among the grids and the colors container only colorGrid stays visible, and it gets a new
 * StickerGridSimpleAdapter over StickerCatalog.colors.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class StyleTabClickListener
    implements android.view.View.OnClickListener
{

    final StickerActivityPath5 activity;

    StyleTabClickListener(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onClick(View view)
    {
        activity.textBgButton.setBackgroundResource(R.drawable.image_text_14);
        activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.color.colors2);
        activity.textureButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath5.hideKeyboard(activity, activity.textEditor);
        activity.fontGrid.setVisibility(8);
        // Visibility 0 is VISIBLE and 8 is GONE, so only colorGrid stays on screen here.
        activity.colorGrid.setVisibility(0);
        activity.secondaryColorGrid.setVisibility(8);
        activity.colorsContainer.setVisibility(8);
        // A new adapter is built on every tap and stored in colorAdapter; this tab and the texture
        // tab both read StickerCatalog.colors.
        activity.colorAdapter = new StickerGridSimpleAdapter(activity, R.layout.row_sticker_item, StickerCatalog.colors, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
