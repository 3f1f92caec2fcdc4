/*
 * Switches the text editor's bottom panel to the color tab. colorImage gets colors2 and the other
 * five tool buttons get image_text_14. The keyboard is hidden, colorGrid is shown while fontGrid,
 * stickerGrid and stickerContainer are hidden, and the grid is filled from StickerData.colors.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ColorTabClickListener implements View.OnClickListener {
    final StickerActivityPath3 activity;

    ColorTabClickListener(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        activity.colorImage.setBackgroundResource(R.color.colors2);
        activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath3.hideKeyboard( activity, activity.textEdit );
        activity.fontGrid.setVisibility(View.GONE );
        activity.colorGrid.setVisibility(View.VISIBLE );
        activity.stickerGrid.setVisibility(View.GONE );
        activity.stickerContainer.setVisibility(View.GONE);
        // A new StickerGridSimpleAdapter is built on each tap and stored in the activity's
        // colorGridAdapter field, replacing any earlier one before the grid is pointed at it.
        activity.colorGridAdapter = new StickerGridSimpleAdapter( activity, R.layout.row_sticker_item, StickerData.colors, activity );
        activity.colorGrid.setAdapter( activity.colorGridAdapter );
    }
}
