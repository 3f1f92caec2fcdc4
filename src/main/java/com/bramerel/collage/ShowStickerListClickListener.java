/*
 * Highlights the textures tool button, hides the keyboard, shows colorGrid2 with colorsContainer
 * and fills that grid with a new StickerGridAdapter over StickerCatalog.styleItems.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ShowStickerListClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    ShowStickerListClickListener(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onClick(View view) {
        activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesImage.setBackgroundResource(R.color.colors2);
        activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath4.hideKeyboard(activity, activity.textEdit);
        // Visibility 8 is View.GONE and 0 is View.VISIBLE, so fontGrid and colorGrid are removed
        // from the layout while colorGrid2 and colorsContainer show.
        activity.fontGrid.setVisibility(8);
        activity.colorGrid.setVisibility(8);
        activity.colorGrid2.setVisibility(0);
        activity.colorsContainer.setVisibility(0);
        // The adapter is rebuilt on every tap and kept on the activity; it uses the same item list
        // as the colour tab but a different adapter class.
        activity.colorGrid2Adapter = new StickerGridAdapter(activity, R.layout.row_sticker_item, StickerCatalog.styleItems, activity);
        activity.colorGrid2.setAdapter(activity.colorGrid2Adapter);
    }
}
