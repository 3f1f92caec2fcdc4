/*
 * Switches the text editor's panel to the textures tab when clicked. It gives texturesButton a
 * colour background and resets the other five buttons to a shared drawable. It then hides the soft
 * keyboard, shows colorGrid2 and colorsLayout, and hides fontGrid and colorGrid. All the state it
 * touches lives in fields of the Locate_Act passed to the constructor.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridAdapter;

class FirstTabClickListener implements View.OnClickListener {
    final Locate_Act activity;

    FirstTabClickListener(Locate_Act locate_Act) {
        this.activity = locate_Act;
    }

    @Override
    public void onClick(View v) {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.texturesButton.setBackgroundResource(R.color.colors2);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        Locate_Act.hideKeyboard(this.activity, this.activity.textEdit);
        // 8 is View.GONE and 0 is View.VISIBLE.
        this.activity.fontGrid.setVisibility(8);
        this.activity.colorGrid.setVisibility(8);
        this.activity.colorGrid2.setVisibility(0);
        this.activity.colorsLayout.setVisibility(0);
        // Each click builds a new StickerGridAdapter over StickerData.colors, stores it on the
        // activity as textureAdapter and attaches it to colorGrid2.
        activity.textureAdapter = new StickerGridAdapter(activity,
                R.layout.row_sticker_item, StickerData.colors, activity);
        this.activity.colorGrid2.setAdapter(activity.textureAdapter);
    }
}
