/*
 * Click handler that highlights the textColorView tab and hides the keyboard for the text editor.
 * It shows colorGrid, filled with a new StickerGridSimpleAdapter over StickerData.stickers, and
 * hides typefaceGrid, colorGrid2 and the colors container.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class StickerTabClickListener3 implements View.OnClickListener
{
	final StickerActivityPath7 activity;

	StickerTabClickListener3(StickerActivityPath7 Sticker_Activity)
	{
		this.activity = Sticker_Activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.textKeyboardView
				.setBackgroundResource(R.drawable.image_text_14);
		activity.textTypefaceView
				.setBackgroundResource(R.drawable.image_text_14);
		activity.textColorView.setBackgroundResource(R.color.colors2);
		activity.textTexturesView
				.setBackgroundResource(R.drawable.image_text_14);
		activity.textAlignView.setBackgroundResource(R.drawable.image_text_14);
		activity.textDoneView
				.setBackgroundResource(R.drawable.image_text_14);
		StickerActivityPath7.hideKeyboard(activity, activity.textEditor);
		activity.typefaceGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.colorGrid2.setVisibility(View.GONE);
		activity.colorsContainer.setVisibility(View.GONE);
		// A new adapter is made on every click. The activity is passed as the context and again as
		// the fourth constructor argument.
		activity.textureAdapter = new StickerGridSimpleAdapter(activity,
				R.layout.row_sticker_item, StickerData.stickers, activity);
		activity.colorGrid.setAdapter(activity.textureAdapter);
	}
}
