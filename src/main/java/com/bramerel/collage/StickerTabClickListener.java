/*
 * Switches the text editor to the sticker tab. texturesImage gets colors2 and the other five tool
 * buttons get image_text_14. The keyboard is hidden, and stickerGrid and stickerContainer are
 * shown while fontGrid and colorGrid are hidden.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class StickerTabClickListener implements View.OnClickListener {
    final StickerActivityPath3 activity;

    StickerTabClickListener(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesImage.setBackgroundResource(R.color.colors2);
        activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        activity.doneImage.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath3.hideKeyboard( activity, activity.textEdit );
        activity.fontGrid.setVisibility(View.GONE );
        activity.colorGrid.setVisibility(View.GONE );
        activity.stickerGrid.setVisibility(View.VISIBLE );
        activity.stickerContainer.setVisibility(View.VISIBLE);
        // A new StickerGridAdapter over StickerData.colors is built on each tap and stored in
        // stickerGridAdapter. It reads the same data as the color tab, but through a different
        // adapter class.
        activity.stickerGridAdapter = new StickerGridAdapter( activity, R.layout.row_sticker_item, StickerData.colors, activity );
        activity.stickerGrid.setAdapter( activity.stickerGridAdapter );
    }
}
