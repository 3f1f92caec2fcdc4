/*
 * Switches the editor's bottom panel to the pattern tab. It restyles the tab buttons, hides the
 * keyboard, shows only the pattern grid and gives that grid a new simple sticker adapter over
 * StickerData.defaultSet.
 */
package com.bramerel.collage.ring;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridSimpleAdapter;

class PatternTabListener implements View.OnClickListener {
    final Ring_Act activity;

    PatternTabListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onClick(View view) {
        this.activity.fontTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.keyboardTabButton.setBackgroundResource(R.drawable.image_text_14);
        // The pattern tab gets colors2 and every other button gets image_text_14.
        this.activity.patternTabButton.setBackgroundResource(R.color.colors2);
        this.activity.stickerTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.gravityButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorTabButton.setBackgroundResource(R.drawable.image_text_14);
        Ring_Act.hideKeyboard(this.activity, this.activity.textEditor);
        // Only the pattern grid stays visible; the font and sticker grids and the sticker option
        // row are all hidden.
        this.activity.fontGridView.setVisibility(View.GONE);
        this.activity.patternGridView.setVisibility(View.VISIBLE);
        this.activity.stickerGridView.setVisibility(View.GONE);
        this.activity.stickerOptionsView.setVisibility(View.GONE);
        // A new adapter is built on every tap and stored on the activity, replacing any earlier
        // one. The pattern grid starts from defaultSet, the same list the sticker tab starts from,
        // and the activity is passed both as context and as the last argument.
        this.activity.patternAdapter = new StickerGridSimpleAdapter(this.activity, R.layout.row_sticker_item, StickerData.defaultSet, this.activity);
        this.activity.patternGridView.setAdapter(this.activity.patternAdapter);
    }
}
