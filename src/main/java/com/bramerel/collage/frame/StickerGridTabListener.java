/*
 * Switches the text dialog to the simple sticker tab. That tab is highlighted, the other five
 * buttons are reset, and the keyboard is hidden. Only simpleStickerGrid is shown, while the font
 * grid, the full sticker grid and its controls are hidden. The grid then gets a fresh
 * StickerGridSimpleAdapter over the shared StickerData.stickers list.
 */
package com.bramerel.collage.frame;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridSimpleAdapter;

class StickerGridTabListener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    StickerGridTabListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.keyboardTab.setBackgroundResource(R.drawable.image_text_14);
        activity.fontTab.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerGridTab.setBackgroundResource(R.color.colors2);
        activity.stickerTab.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Photo_Frame.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.simpleStickerGrid.setVisibility(View.VISIBLE);
        activity.stickerGrid.setVisibility(View.GONE);
        activity.stickerControls.setVisibility(View.GONE);
        // A new adapter replaces any earlier one on each click and uses the same row layout and
        // sticker list as StickerTabListener.
        activity.simpleStickerAdapter = new StickerGridSimpleAdapter(activity,
                R.layout.row_sticker_item,
                StickerData.stickers,activity);
        activity.simpleStickerGrid.setAdapter(activity.simpleStickerAdapter);
    }
}
