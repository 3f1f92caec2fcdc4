/*
 * Handles the font tool. It highlights the font icon, hides the keyboard, shows textFontGrid and
 * hides the other two grids and the colour layout. It then attaches a FontGridAdapter over
 * owner.fontPaths.
 */
package com.bramerel.collage.status;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.FontGridAdapter;

class FontTabListener implements View.OnClickListener {
    final Activities_QuotesLandscape owner;

    FontTabListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        owner.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textTypefaceIcon.setBackgroundResource(R.color.colors2);
        owner.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textTextureIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textSaveIcon.setBackgroundResource(R.drawable.image_text_14);
        Activities_QuotesLandscape.hideKeyboard(owner, owner.textEditor);
        owner.textFontGrid.setVisibility(View.VISIBLE);
        owner.textColorGrid.setVisibility(View.GONE);
        owner.textShadowColorGrid.setVisibility(View.GONE);
        owner.textColorLayout.setVisibility(View.GONE);
        // A new adapter is made on every click and replaces the one in owner.fontAdapter. owner is
        // passed both as the context and as the last argument.
        owner.fontAdapter = new FontGridAdapter(owner, R.layout.row_grid_font, owner.fontPaths, owner);
        owner.textFontGrid.setAdapter(owner.fontAdapter);
    }
}
