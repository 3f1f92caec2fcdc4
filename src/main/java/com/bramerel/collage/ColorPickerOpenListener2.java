/*
 * Click handler for texture buttons: the clicked view's id indexes CollageApplication.textureIds,
 * and the drawable found there either opens a color picker or is applied at once as a masked,
 * shadowed base image.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenListener2 implements View.OnClickListener {
    final StickerActivityPath6 activity;

    ColorPickerOpenListener2(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The view id is used directly as an array index, so each button's id must be a valid
        // position in textureIds. An entry equal to image_text_1 opens a color picker that starts
        // at red; ColorPickerCallback3 then applies the chosen color.
        if (CollageApplication.textureIds[v.getId()] == R.drawable.image_text_1) {
            AmbilWarnaDialog colorPickerDialog = new AmbilWarnaDialog(activity, Color.RED, true, new ColorPickerCallback3(this));
            colorPickerDialog.show();
        } else {
            Bitmap mask = activity.createDrawableMask(CollageApplication.textureIds[v.getId()]);
            activity.stickerView.setBaseImage(activity.addShadow(mask));
        }
    }
}
