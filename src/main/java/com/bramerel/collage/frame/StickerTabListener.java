/*
 * Switches the text dialog to the full sticker tab. That tab is highlighted, the other five
 * buttons are reset and the keyboard is hidden. Both stickerGrid and stickerControls are shown,
 * while the font and simple sticker grids are hidden.
 */
package com.bramerel.collage.frame;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;

class StickerTabListener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    StickerTabListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.keyboardTab.setBackgroundResource(R.drawable.image_text_14);
        activity.fontTab.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerGridTab.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerTab.setBackgroundResource(R.color.colors2);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Photo_Frame.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.simpleStickerGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.VISIBLE);
        // This is the only tab that shows stickerControls; the font and simple sticker tabs hide
        // them.
        activity.stickerControls.setVisibility(View.VISIBLE);
        // Same StickerData.stickers list and row layout as the simple grid, but with
        // StickerGridAdapter, rebuilt on every click.
        activity.stickerAdapter = new StickerGridAdapter(activity,
                R.layout.row_sticker_item,
                StickerData.stickers,activity);
        activity.stickerGrid.setAdapter(activity.stickerAdapter);
    }
}
