/*
 * Handles taps on texture swatches, using each view's id as an index into
 * RingApplication.textureIcons; one special entry opens a color picker instead of applying a
 * texture.
 */
package com.bramerel.collage.ring;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;
import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerClickListener implements View.OnClickListener {
    final Ring_Act activity;

    ColorPickerClickListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onClick(View view) {
        // view.getId() must be a valid index into textureIcons. The image_text_1 entry opens the
        // picker, whose result ColorPickerListener applies; any other entry is stored as
        // ringTextureId and shown at once.
        if (RingApplication.textureIcons[view.getId()] == R.drawable.image_text_1) {
            new AmbilWarnaDialog(this.activity, -65536, true, new ColorPickerListener(this)).show();
            return;
        }
        this.activity.ringTextureId = RingApplication.textureIcons[view.getId()];
        this.activity.ringTextureView.setImageResource(this.activity.ringTextureId);
    }
}
