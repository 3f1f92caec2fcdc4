/*
 * Switches the text dialog to its font tab. It highlights the typeface button and resets the other
 * tool buttons. It hides the keyboard, and it shows the font grid with a fresh adapter over the
 * activity's fontPaths.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.FontGridAdapter;

class FontTabClickListener implements View.OnClickListener
{
    final Locate_Act activity;

    FontTabClickListener(Locate_Act activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.keyboardButton.setBackgroundResource( R.drawable.image_text_14);
        activity.typefaceButton.setBackgroundResource(R.color.colors2);
        activity.colorButton.setBackgroundResource( R.drawable.image_text_14);
        activity.texturesButton.setBackgroundResource( R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource( R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        Locate_Act.hideKeyboard(activity, activity.textEdit);
        // Only the font grid is made visible. Both color grids and the colors layout are hidden so
        // the panels do not stack on each other.
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGrid2.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);

        // A new adapter is built on every tap, and the activity is passed both as context and as
        // the final argument.
        activity.fontAdapter = new FontGridAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
