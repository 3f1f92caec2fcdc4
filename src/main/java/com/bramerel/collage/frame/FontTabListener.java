/*
 * Switches the text dialog to its font tab. The tab gets the solid colour while the other five
 * buttons go back to the plain background. The keyboard is hidden, and of the two sticker grids,
 * the sticker controls and the font grid, only the font grid stays visible. The grid is then
 * filled from the activity's font list.
 */
package com.bramerel.collage.frame;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.FontGridAdapter;

class FontTabListener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    FontTabListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.keyboardTab.setBackgroundResource(R.drawable.image_text_14);
        activity.fontTab.setBackgroundResource(R.color.colors2);
        activity.stickerGridTab.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerTab.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        Act_Photo_Frame.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.simpleStickerGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.GONE);
        activity.stickerControls.setVisibility(View.GONE);
        // A new adapter is built on every click, with the activity passed both as the context and
        // as the last argument.
        activity.fontAdapter = new FontGridAdapter(activity, R.layout.row_grid_font, activity.fontList,activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
