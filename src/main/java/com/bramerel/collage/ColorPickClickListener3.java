/*
 * Applies the texture strip's choice to the sticker view's base image. The tapped view's id
 * indexes CollageApplication.textureIds. One marked drawable opens a colour picker, whose result
 * ColorPickCallback applies later. Any other entry is turned into a shadowed textured bitmap and
 * applied at once.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickClickListener3 implements View.OnClickListener {
    final StickerActivityPath9 activity;

    ColorPickClickListener3(StickerActivityPath9 stickerActivityPath9) {
        this.activity = stickerActivityPath9;
    }

    public void onClick(View v) {
        // The view id is the row of the texture strip, which lists CollageApplication.textureIds.
        if (CollageApplication.textureIds[v.getId()] == R.drawable.image_text_1) {
            new AmbilWarnaDialog(this.activity, -65536, true, new ColorPickCallback(this)).show();
        } else {
            this.activity.stickerView.setBaseImage(this.activity.addShadow(this.activity.createTexturedBitmap(CollageApplication.textureIds[v.getId()])));
        }
    }
}
