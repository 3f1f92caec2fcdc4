package com.bramerel.collage;

import android.graphics.Color;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Handles a tap on a texture swatch. The view id is the row of the texture strip, which lists
 * CollageApplication.textureIds.
 */
class ColorPickerClickListener implements View.OnClickListener {
    final StickerActivityPath3 activity;

    ColorPickerClickListener(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // One swatch opens a free colour picker instead of applying a fixed texture.
        if( CollageApplication.textureIds[ view.getId() ] == R.drawable.image_text_1) {
            // The picker starts at red. The callback is given this listener so it can reach the
            // activity.
            AmbilWarnaDialog colorPicker = new AmbilWarnaDialog( activity, Color.RED, true, new ColorPickerCallback5( this ));
            colorPicker.show();
        } else {
            activity.stickerView.setBaseImage( activity.createShadowBitmap( activity.createMaskedBitmap( CollageApplication.textureIds[ view.getId() ] )));
        }
    }
}
