/*
 * Switches the text editor panel to its font tab. The typeface button gets the colors2 color
 * background while the keyboard, color, texture, align and done buttons get image_text_14. It then
 * hides the soft keyboard, shows the font grid while hiding both color grids and the color row,
 * and fills the font grid with a new FontGridAdapter over the activity's font paths.
 */
package com.bramerel.collage.locate;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.FontGridAdapter;

class TabClickListener implements View.OnClickListener {
    final Locate_Act activity;

    TabClickListener(Locate_Act act) {
        this.activity = act;
    }

    public void onClick(View v) {
        this.activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTypefaceButton.setBackgroundResource(R.color.colors2);
        this.activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // The keyboard is hidden for textEditor so it does not cover the font grid shown next.
        Locate_Act.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGridView.setVisibility(View.VISIBLE);
        this.activity.colorGridView.setVisibility(View.GONE);
        this.activity.colorGridView2.setVisibility(View.GONE);
        this.activity.colorRowLayout.setVisibility(View.GONE);
        // A new adapter is built on each click, so the grid reflects the activity's current
        // fontPaths; the activity is passed both as the context and as the adapter's last
        // argument.
        this.activity.fontAdapter = new FontGridAdapter(this.activity, R.layout.row_grid_font, this.activity.fontPaths, this.activity);
        this.activity.fontGridView.setAdapter(this.activity.fontAdapter);
    }
}
