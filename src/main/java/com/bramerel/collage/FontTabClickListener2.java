/*
 * Switches the text editor to its font tab: it highlights the font button, resets the other
 * buttons, hides the keyboard, shows only the font grid and fills it with a new FontGridAdapter
 * over the activity's font paths.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class FontTabClickListener2 implements View.OnClickListener {
	final StickerActivityPath2 activity;

	FontTabClickListener2(final StickerActivityPath2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// The selected tab gets the colors2 color as its background and each of the other five
		// buttons gets image_text_14, so only one tab looks active.
		this.activity.textKeyboardButton
				.setBackgroundResource(R.drawable.image_text_14);
		this.activity.textFontButton
				.setBackgroundResource(R.color.colors2);
		this.activity.textColorButton
				.setBackgroundResource(R.drawable.image_text_14);
		this.activity.textTextureButton
				.setBackgroundResource(R.drawable.image_text_14);
		this.activity.textAlignButton
				.setBackgroundResource(R.drawable.image_text_14);
		this.activity.textDoneButton
				.setBackgroundResource(R.drawable.image_text_14);

		StickerActivityPath2.hideKeyboard(this.activity, this.activity.textEditor);

		this.activity.fontGrid.setVisibility(View.VISIBLE);
		this.activity.colorGrid.setVisibility(View.GONE);
		this.activity.colorGridSecond.setVisibility(View.GONE);
		this.activity.colorsLayout.setVisibility(View.GONE);

		// A fresh adapter is built on every click and stored in the activity's fontAdapter field
		// before it is attached to the grid.
		this.activity.fontAdapter = new FontGridAdapter(this.activity,
				R.layout.row_grid_font, this.activity.fontPaths,
				this.activity);
		this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
	}
}
