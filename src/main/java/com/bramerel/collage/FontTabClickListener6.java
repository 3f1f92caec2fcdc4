package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

/**
 * Opens the font tab: highlights it, hides the keyboard and the colour panels, and shows a freshly
 * bound font grid.
 */
class FontTabClickListener6 implements View.OnClickListener
{
	final StickerActivityPath8 activity;

	FontTabClickListener6(StickerActivityPath8 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(View v)
	{
		this.activity.textKeyboardView.setBackgroundResource(R.drawable.image_text_14);
		this.activity.textTypefaceView.setBackgroundResource(R.color.colors2);
		this.activity.textColorView.setBackgroundResource(R.drawable.image_text_14);
		this.activity.textTexturesView.setBackgroundResource(R.drawable.image_text_14);
		this.activity.textAlignView.setBackgroundResource(R.drawable.image_text_14);
		this.activity.textDoneView.setBackgroundResource(R.drawable.image_text_14);
		StickerActivityPath8.hideKeyboard(this.activity, this.activity.textEditor);
		this.activity.typefaceGrid.setVisibility(View.VISIBLE);
		this.activity.colorGrid.setVisibility(View.GONE);
		this.activity.colorGrid2.setVisibility(View.GONE);
		this.activity.colorsContainer.setVisibility(View.GONE);
		// The adapter is recreated on every tap from the current fontList.
		this.activity.fontAdapter = new FontGridAdapter(this.activity, R.layout.row_grid_font,
				this.activity.fontList, this.activity);
		this.activity.typefaceGrid.setAdapter(this.activity.fontAdapter);
	}
}
