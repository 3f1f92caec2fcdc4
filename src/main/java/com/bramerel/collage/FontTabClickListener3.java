/*
 * Switches the text dialog to its font tab. It highlights the font button, hides the keyboard and
 * shows the font grid while hiding both color grids and the colors container. It then fills the
 * font grid with a fresh FontGridAdapter over the activity's fontPaths.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class FontTabClickListener3
    implements android.view.View.OnClickListener
{

    final StickerActivityPath5 activity;

    FontTabClickListener3(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onClick(View view)
    {
        activity.textBgButton.setBackgroundResource(R.drawable.image_text_14);
        activity.fontButton.setBackgroundResource(R.color.colors2);
        activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textureButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
        StickerActivityPath5.hideKeyboard(activity, activity.textEditor);
        // Visibility 0 is VISIBLE and 8 is GONE, so of these four views only the font grid stays
        // on screen.
        activity.fontGrid.setVisibility(0);
        activity.colorGrid.setVisibility(8);
        activity.secondaryColorGrid.setVisibility(8);
        activity.colorsContainer.setVisibility(8);
        // A new adapter is built on every tap and stored in fontAdapter, replacing the previous
        // one.
        activity.fontAdapter = new FontGridAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
