/*
 * Click handler for texture cells that uses the clicked view's id as an index into
 * CollageApp.dummyTextureIds, so each cell's id must be a valid index into that array.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerClickListener implements View.OnClickListener {
    final Locate_Act activity;

    public void onClick(final View view) {
        // The image_text_1 entry opens a color picker that starts at -65536 (0xFFFF0000, opaque
        // red). Any other entry is used directly as the mask resource.
        if (CollageApp.dummyTextureIds[view.getId()] == R.drawable.image_text_1) {
            new AmbilWarnaDialog(activity, -65536, true, new ColorPickedApplier(this)).show();
        } else {
            activity.stickerView.setBaseImage(activity.blurShadow(activity.createStickerMask(CollageApp.dummyTextureIds[view.getId()])));
        }
    }

    ColorPickerClickListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
