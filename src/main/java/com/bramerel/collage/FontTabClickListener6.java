/*
 * Click handler for the font tab of the text editor. It highlights typefaceButton, passes the text
 * field to resetTextEditor, and shows the font grid while hiding both sticker grids and the colors
 * layout. It then fills the grid with a FontGridAdapter over the activity's font list.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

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
		this.activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		this.activity.typefaceButton.setBackgroundResource(R.color.colors2);
		this.activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		this.activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		this.activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		this.activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
		StickerActivityPath8.resetTextEditor(this.activity, this.activity.textEdit);
		this.activity.fontGrid.setVisibility(View.VISIBLE);
		this.activity.simpleStickerGrid.setVisibility(View.GONE);
		this.activity.stickerGrid.setVisibility(View.GONE);
		this.activity.colorsLayout.setVisibility(View.GONE);
		// A new adapter is built on every click. The activity is passed both as the context and as
		// the fourth constructor argument.
		this.activity.fontAdapter = new FontGridAdapter(this.activity, R.layout.row_grid_font,
				this.activity.fontList, this.activity);
		this.activity.fontGrid.setAdapter(this.activity.fontAdapter);
	}
}
