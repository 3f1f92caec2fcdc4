package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickClickListener implements View.OnClickListener {
    final StickerActivityPath2 activity;

    ColorPickClickListener(final StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The first entry opens the color picker, the others are textures.
        if(CollageApplication.textureIds[view.getId()]==R.drawable.image_text_1){
            // Starts at opaque red (-65536 is 0xFFFF0000); the result arrives in
            // ColorPickListener.
            new AmbilWarnaDialog(this.activity, -65536, true, new ColorPickListener(this)).show();
        } else {
            // The view id is used as the index into textureIds, so ids must stay within that
            // array.
            this.activity.stickerView.setBaseImage(this.activity.blurShadow(this.activity.maskWithTexture(CollageApplication.textureIds[view.getId()])));
        }
    }
}
