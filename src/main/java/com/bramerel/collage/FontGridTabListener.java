/*
 * Font tab handler for StickerActivityPath3's text tools. It highlights the typeface button, hides
 * the keyboard, shows only the font grid and attaches a new FontGridAdapter built over fontPaths.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class FontGridTabListener implements View.OnClickListener {
    final StickerActivityPath3 activity;

    FontGridTabListener(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Five buttons get the unselected drawable and typefaceImage gets the colors2 highlight.
        activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceImage.setBackgroundResource(R.color.colors2);
        activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        
        StickerActivityPath3.hideKeyboard(activity, activity.textEdit);
        
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.GONE);
        activity.stickerContainer.setVisibility(View.GONE);
        // A new adapter is built on each click and stored in fontAdapter, replacing the previous
        // one.
        activity.fontAdapter = new FontGridAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
