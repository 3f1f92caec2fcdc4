package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class FontGridTabListener implements View.OnClickListener {
    final StickerActivityPath3 activity;

    FontGridTabListener(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        // The font button is highlighted, and only the font grid stays visible.
        activity.textFontButton.setBackgroundResource(R.color.colors2);
        activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        
        StickerActivityPath3.hideKeyboard(activity, activity.textEditor);
        
        activity.fontGrid.setVisibility(View.VISIBLE);
        activity.colorGrid.setVisibility(View.GONE);
        activity.colorGridSecond.setVisibility(View.GONE);
        activity.colorsLayout.setVisibility(View.GONE);
        // A new adapter is built over fontPaths on every click.
        activity.fontAdapter = new FontGridAdapter(activity, R.layout.row_grid_font, activity.fontPaths, activity);
        activity.fontGrid.setAdapter(activity.fontAdapter);
    }
}
