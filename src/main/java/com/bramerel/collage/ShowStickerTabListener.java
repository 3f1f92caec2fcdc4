/*
 * Textures-tab handler: highlights the textures button, hides the keyboard, shows the secondary
 * color grid and the colors layout, and fills that grid with a new StickerGridAdapter over
 * StickerData.CATEGORY_K.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ShowStickerTabListener implements View.OnClickListener {
    final StickerActivityPath6 activity;

    ShowStickerTabListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.color.colors2);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        StickerActivityPath6.hideKeyboard(activity, activity.textEdit);

        // The font and primary color grids are hidden so only the secondary grid and its colors
        // layout remain visible.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.secondaryColorGrid.setVisibility(View.VISIBLE);
        activity.colorsLayout.setVisibility(View.VISIBLE);
      // The activity's secondaryColorAdapter is replaced on each click, so the grid is rebuilt
      // every time this tab opens.
      activity. secondaryColorAdapter = new StickerGridAdapter(activity, R.layout.row_sticker_item, StickerData.CATEGORY_K, activity);
        activity.secondaryColorGrid.setAdapter(activity.secondaryColorAdapter);
    }
}
