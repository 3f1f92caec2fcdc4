/*
 * Handles a tap on a texture entry. The tapped view's id indexes CakeRegionData.dummyTextures, and
 * the entry found there decides the result. One entry opens a color picker, and any other drawable
 * is masked, given a shadow and set as the sticker view's base image.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerClickListener implements View.OnClickListener
{
    final Locate_Act activity;

    ColorPickerClickListener(Locate_Act activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
            // This entry opens a color picker instead of applying a texture
            if (CakeRegionData.dummyTextures[v.getId()] == R.drawable.image_text_1)
            {
                // Starts the picker at opaque red with alpha editing enabled, and
                // ColorSelectedListener receives the chosen color.
                AmbilWarnaDialog cpd = new AmbilWarnaDialog(activity, 0xffFF0000, true, new ColorSelectedListener(this));
                cpd.show();
            }
            else
            {
                activity.stickerView.setBaseImage(activity.addShadow(activity.maskWithDrawable(CakeRegionData.dummyTextures[v.getId()])));
            }

    }
}
