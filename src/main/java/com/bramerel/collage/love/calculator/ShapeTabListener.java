/*
 * Click handler that highlights textColorButton, hides the keyboard and shows colorGrid alone,
 * filled by a StickerGridSimpleAdapter over StickerData.paletteItems.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridSimpleAdapter;

class ShapeTabListener implements View.OnClickListener {
    final Locate_Act activity;

    public void onClick(final View view) {
        activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorButton.setBackgroundResource(R.color.colors2);
        activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Locate_Act.hideKeyboard(activity, activity.textEditText);
        // colorGrid is the only panel shown, and fontGrid, colorGrid2 and colorsLayout are hidden.
        // StickerTabListener differs here: it shows colorGrid2 together with colorsLayout.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // A fresh adapter is built on every click and stored in textureAdapter, replacing the
        // earlier one. The activity is passed both as the context and as the fourth argument.
        activity.textureAdapter = new StickerGridSimpleAdapter(activity, R.layout.row_sticker_item, StickerData.paletteItems, activity);
        activity.colorGrid.setAdapter(activity.textureAdapter);
    }

    ShapeTabListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
