/*
 * Switches the text editor of StickerActivityPath4 to its font tab. typefaceImage gets colors2 and
 * the other five tool buttons get image_text_14. The keyboard is hidden, and fontGrid is shown
 * while colorGrid, colorGrid2 and colorsContainer are hidden.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ShowFontGridListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    ShowFontGridListener(StickerActivityPath4 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceImage.setBackgroundResource(R.color.colors2);
        activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath4.hideKeyboard( activity, activity.textEdit );
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsContainer.setVisibility(View.GONE);
        // A new FontGridAdapter over the activity's fontPaths is built on each tap and stored in
        // fontAdapter, replacing any earlier adapter.
        activity.fontAdapter = new FontGridAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
        activity.fontGrid.setAdapter( activity.fontAdapter);
    }
}
