/*
 * Switches the text editor's lower panel to the font tab. It highlights the font button and shows
 * only the font grid. It then fills the grid with a new FontGridAdapter built from the activity's
 * fontList. The other tab listeners do the same thing for their own tabs, using the same six
 * buttons and grids.
 */
package com.bramerel.collage.editor;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.FontGridAdapter;

class FontTabListener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    FontTabListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The chosen tab gets R.color.colors2 and the other five buttons get image_text_14. All
        // the tab listeners follow this rule, so adding a button means updating every one of them.
        activity.keyboardTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.fontTabButton.setBackgroundResource(R.color.colors2);
        activity.imageTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        // The keyboard is hidden first so it does not cover the grid that is about to be shown.
        Activities_EditorPortrait.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.imageGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.GONE);
        activity.stickerControls.setVisibility(View.GONE);
        // A new adapter is made on every click and replaces the one stored on the activity. The
        // list shown therefore reflects fontList as it is at the moment of the click.
        activity.fontAdapter = new FontGridAdapter(activity, R.layout.row_grid_font, activity.fontList, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
