/*
 * Handles taps on swatch views: the image_text_1 swatch opens a colour picker, and any other
 * swatch's drawable is masked, shadowed and set as the sticker view's base image.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenClickListener implements View.OnClickListener {
    final StickerActivityPath4 activity;

    ColorPickerOpenClickListener(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onClick(View view) {
        // The view id is used directly as an index into ImageIds5.drawableIds, so each swatch's id
        // must be a valid index there.
        if (ImageIds5.drawableIds[view.getId()] == R.drawable.image_text_1) {
            new AmbilWarnaDialog(activity, -65536, true, new ColorPickerCallback2(this)).show();
        } else {
            activity.stickerView.setBaseImage(activity.createShadowBitmap(activity.createMaskedBitmap(ImageIds5.drawableIds[view.getId()])));
        }
    }
}
