/*
 * Click handler for the font tab. It highlights the font button, hides the soft keyboard, shows
 * the font grid in place of the other panels and fills that grid with fonts.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.FontGridAdapter;

class FontTabListener implements View.OnClickListener {
    final Locate_Act activity;

    public void onClick(final View view) {
        activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textFontButton.setBackgroundResource(R.color.colors2);
        activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        Locate_Act.hideKeyboard(activity, activity.textEditText);
        // Only fontGrid stays visible; colorGrid, colorGrid2 and colorsLayout are hidden, so one
        // tool panel shows at a time.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // A new FontGridAdapter over fontPaths is built on each click and replaces the previous
        // one. The activity is passed both as the context and as the fourth argument.
        activity.fontAdapter = new FontGridAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }

    FontTabListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
