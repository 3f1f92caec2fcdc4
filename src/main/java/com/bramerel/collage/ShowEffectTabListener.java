/*
 * Color-tab handler: highlights the color button, hides the keyboard, shows only the primary color
 * grid and fills it with a new StickerGridSimpleAdapter over StickerData.CATEGORY_K.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ShowEffectTabListener implements View.OnClickListener {
    final StickerActivityPath6 activity;

    ShowEffectTabListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        activity.colorButton.setBackgroundResource(R.color.colors2);
        activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        StickerActivityPath6.hideKeyboard(activity, activity.textEdit);

        // The secondary grid and colors layout hidden here are the ones ShowStickerTabListener
        // shows; it fills the secondary grid from the same CATEGORY_K list with a different
        // adapter class.
        activity.fontGrid.setVisibility(View.GONE);
        activity.colorGrid.setVisibility(View.VISIBLE);
        activity.secondaryColorGrid.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);

     // A new adapter replaces the old one on every click.
     activity.colorAdapter = new StickerGridSimpleAdapter(activity, R.layout.row_sticker_item, StickerData.CATEGORY_K, activity);
        activity.colorGrid.setAdapter(activity.colorAdapter);

    }
}
