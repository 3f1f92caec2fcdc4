/*
 * Switches the editor's bottom panel to the font tab. It restyles the tab buttons, hides the
 * keyboard, shows only the font grid and gives that grid a new adapter over the activity's font
 * paths. PatternTabListener and StickerTabListener follow the same steps for their own grids.
 */
package com.bramerel.collage.ring;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.FontGridAdapter;

class FontTabListener implements View.OnClickListener {
    final Ring_Act activity;

    FontTabListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onClick(View view) {
        // In this handler the keyboard tab gets colors2 and every other button gets image_text_14.
        this.activity.fontTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.keyboardTabButton.setBackgroundResource(R.color.colors2);
        this.activity.patternTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.stickerTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.gravityButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorTabButton.setBackgroundResource(R.drawable.image_text_14);
        Ring_Act.hideKeyboard(this.activity, this.activity.textEditor);
        // Only one of the three grids is visible at a time, and the sticker option row is hidden
        // because only the sticker tab shows it.
        this.activity.fontGridView.setVisibility(View.VISIBLE);
        this.activity.patternGridView.setVisibility(View.GONE);
        this.activity.stickerGridView.setVisibility(View.GONE);
        this.activity.stickerOptionsView.setVisibility(View.GONE);
        // A new adapter is built on every tap and stored on the activity, replacing any earlier
        // one; the activity is passed both as context and as the last argument.
        this.activity.fontAdapter = new FontGridAdapter(this.activity, R.layout.row_grid_font, this.activity.fontPaths, this.activity);
        this.activity.fontGridView.setAdapter(this.activity.fontAdapter);
    }
}
