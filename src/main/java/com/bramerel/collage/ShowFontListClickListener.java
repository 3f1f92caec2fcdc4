/*
 * Highlights the colour tool button, hides the keyboard, shows colorGrid as the only visible grid
 * and fills it with a new StickerGridSimpleAdapter over StickerCatalog.styleItems.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ShowFontListClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    ShowFontListClickListener(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onClick(View view) {
        activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        activity.colorImage.setBackgroundResource(R.color.colors2);
        activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath4.hideKeyboard(activity, activity.textEdit);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so fontGrid, colorGrid2 and
        // colorsContainer take no space and only colorGrid shows.
        activity.fontGrid.setVisibility(8);
        activity.colorGrid.setVisibility(0);
        activity.colorGrid2.setVisibility(8);
        activity.colorsContainer.setVisibility(8);
        // A new adapter is built on every tap and stored on the activity before being attached;
        // the activity is passed both as the context and as the last argument.
        activity.colorGridAdapter = new StickerGridSimpleAdapter(activity, R.layout.row_sticker_item, StickerCatalog.styleItems, activity);
        activity.colorGrid.setAdapter(activity.colorGridAdapter);
    }
}
