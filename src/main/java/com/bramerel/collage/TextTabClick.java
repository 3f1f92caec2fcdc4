/*
 * Highlights textTexturesButton, resets the other toolbar buttons, hides the keyboard, and shows
 * secondColorGrid with colorsLayout, filled with a StickerGridAdapter over
 * StickerData.textStyleItems.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextTabClick implements View.OnClickListener {
	final StickerActivityPath0 activity;

	TextTabClick(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	public void onClick(View view) {
		activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textTexturesButton.setBackgroundResource(R.color.colors2);
		activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
		StickerActivityPath0.hideKeyboard(activity, activity.textEditor);
		// Leaves only secondColorGrid visible among the three grids, and shows colorsLayout beside
		// it, unlike TextStyleTabClick.
		activity.fontGrid.setVisibility(View.GONE);
		activity.colorGrid.setVisibility(View.GONE);
		activity.secondColorGrid.setVisibility(View.VISIBLE);
		activity.colorsLayout.setVisibility(View.VISIBLE);
		// A new adapter is built on every tap and stored on the activity, replacing the previous
		// one. It uses the same items as TextStyleTabClick but a different adapter class.
		activity.gridColorAdapter = new StickerGridAdapter(activity, R.layout.row_sticker_item, StickerData.textStyleItems, activity);
		activity.secondColorGrid.setAdapter(activity.gridColorAdapter);
	}
}
