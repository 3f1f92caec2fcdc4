/*
 * Switches the editor's bottom panel to the sticker tab. It restyles the tab buttons, hides the
 * keyboard, shows the sticker grid with its option row and gives the grid a new adapter over
 * StickerData.defaultSet. The Option*ClickListener handlers then swap the sticker set in the
 * activity's stickerAdapter.
 */
package com.bramerel.collage.ring;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;

class StickerTabListener implements View.OnClickListener {
    final Ring_Act activity;

    StickerTabListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onClick(View view) {
        this.activity.fontTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.keyboardTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.patternTabButton.setBackgroundResource(R.drawable.image_text_14);
        // The sticker tab gets colors2 and every other button gets image_text_14.
        this.activity.stickerTabButton.setBackgroundResource(R.color.colors2);
        this.activity.gravityButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorTabButton.setBackgroundResource(R.drawable.image_text_14);
        Ring_Act.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.fontGridView.setVisibility(View.GONE);
        this.activity.patternGridView.setVisibility(View.GONE);
        // This is the only tab that shows the sticker option row along with its grid; the font and
        // pattern grids are hidden.
        this.activity.stickerGridView.setVisibility(View.VISIBLE);
        this.activity.stickerOptionsView.setVisibility(View.VISIBLE);
        // A new adapter is built on every tap, so any set chosen earlier through the option row is
        // replaced by defaultSet. The activity is passed both as context and as the last argument.
        this.activity.stickerGridAdapter = new StickerGridAdapter(this.activity, R.layout.row_sticker_item, StickerData.defaultSet, this.activity);
        this.activity.stickerGridView.setAdapter(this.activity.stickerGridAdapter);
    }
}
