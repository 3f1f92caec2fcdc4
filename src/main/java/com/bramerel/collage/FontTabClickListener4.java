/*
 * Font-tab handler: highlights the typeface button, hides the keyboard, shows the font grid while
 * hiding both color grids and the colors layout, and fills the grid with a fresh adapter over the
 * activity's font paths.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class FontTabClickListener4 implements View.OnClickListener {
    final StickerActivityPath6 activity;

    FontTabClickListener4(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Each tab handler sets all six tool buttons, so only the active tab shows the highlight
        // whichever tab was open before.
        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.color.colors2);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        StickerActivityPath6.hideKeyboard(activity, activity.textEdit);

        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.secondaryColorGrid.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);

        // A new adapter is built on every click, so the grid is refilled from fontPaths each time
        // this tab opens.
        activity.fontAdapter = new FontGridAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);

    }
}
