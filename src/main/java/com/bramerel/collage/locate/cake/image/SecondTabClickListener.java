/*
 * Switches the text editor's panel to the colour tab when clicked. It highlights colorButton,
 * resets the other five buttons and hides the soft keyboard. Only colorGrid is left visible, while
 * fontGrid, colorGrid2 and colorsLayout are hidden. It builds a new StickerGridSimpleAdapter over
 * the same StickerData.colors list the textures tab uses and keeps it in the activity's
 * colorAdapter field.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerData;
import com.bramerel.collage.StickerGridSimpleAdapter;

class SecondTabClickListener implements View.OnClickListener
{
    final Locate_Act activity;

    SecondTabClickListener(Locate_Act locate_Act)
    {
        this.activity = locate_Act;
    }

    @Override
    public void onClick(View v)
    {
        this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorButton.setBackgroundResource(R.color.colors2);
        this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        Locate_Act.hideKeyboard(this.activity, this.activity.textEdit);
        // 8 is View.GONE and 0 is View.VISIBLE; this is the reverse of the textures tab's choice
        // of grids.
        this.activity.fontGrid.setVisibility(8);
        this.activity.colorGrid.setVisibility(0);
        this.activity.colorGrid2.setVisibility(8);
        this.activity.colorsLayout.setVisibility(8);
        activity.colorAdapter = new StickerGridSimpleAdapter(activity,
                R.layout.row_sticker_item, StickerData.colors, activity);
        this.activity.colorGrid.setAdapter(activity.colorAdapter);
    }
}
