/*
 * Highlights textColorButton, resets the other toolbar buttons, hides the keyboard, and shows
 * colorGrid filled with a StickerGridSimpleAdapter over StickerData.textStyleItems.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextStyleTabClick implements View.OnClickListener {
	final StickerActivityPath0 activity;

	TextStyleTabClick(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	public void onClick(View view) {
		activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textColorButton.setBackgroundResource(R.color.colors2);
		activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
		StickerActivityPath0.hideKeyboard(activity, activity.textEditor);
		// Leaves only colorGrid visible. colorsLayout is hidden here, whereas TextTabClick shows
		// it.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.VISIBLE);
		activity.secondColorGrid.setVisibility(View.GONE);
		activity.colorsLayout.setVisibility(View.GONE);
		// A new adapter is built on every tap and stored on the activity, replacing the previous
		// one. The activity is passed both as context and as the last argument.
		activity.colorPaletteAdapter = new StickerGridSimpleAdapter(activity, R.layout.row_sticker_item, StickerData.textStyleItems, activity);
		activity.colorGrid.setAdapter(activity.colorPaletteAdapter);
	}
}
