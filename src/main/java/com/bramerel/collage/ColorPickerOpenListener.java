package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenListener implements View.OnClickListener {
    final StickerActivityPath5 activity;

    ColorPickerOpenListener(StickerActivityPath5 stickerActivity) {
        this.activity = stickerActivity;
    }

    public void onClick(View view) {
        // The view id is used as an index into the texture list, so ids must lie inside that array.
        if (CollageApplication.textureIds[view.getId()] == R.drawable.image_text_1) {
            // The image_text_1 entry opens a colour picker starting at opaque red (-65536 is
            // 0xFFFF0000); any other entry applies its frame mask directly.
            new AmbilWarnaDialog(this.activity, -65536, true, new ColorPickerSelectListener(this)).show();
            return;
        }
        this.activity.stickerView.setBaseImage(this.activity.createShadow(activity.makeMaskedBitmap(CollageApplication.textureIds[view.getId()])));
    }
}
