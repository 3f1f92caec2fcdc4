/*
 * Click handler that highlights textTexturesButton, hides the keyboard and shows colorGrid2
 * together with colorsLayout, filling the grid from StickerData.paletteItems.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;

class StickerTabListener implements View.OnClickListener {
    final Locate_Act activity;

    public void onClick(final View view) {
        activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesButton.setBackgroundResource(R.color.colors2);
        activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Locate_Act.hideKeyboard(activity, activity.textEditText);
        // Two panels stay visible here, colorGrid2 and colorsLayout, while fontGrid and colorGrid
        // are hidden.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGrid2.setVisibility(View.VISIBLE);
        activity.colorsLayout.setVisibility(View.VISIBLE);
        // The items are the same as in ShapeTabListener but go through StickerGridAdapter, stored
        // in colorAdapter. A new adapter is built on each click and replaces the earlier one, with
        // the activity passed as both the context and the fourth argument.
        activity.colorAdapter = new StickerGridAdapter(activity, R.layout.row_sticker_item, StickerData.paletteItems, activity);
        activity.colorGrid2.setAdapter(activity.colorAdapter);
    }

    StickerTabListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
