/*
 * Switches the tool panel to the texture swatches. It highlights texturesButton, hides the
 * keyboard, and shows swatchGrid together with colorsLayout. It then binds a fresh
 * StickerGridAdapter over StickerData.gridItems.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ShowStickerPanelListener implements View.OnClickListener {

	final StickerActivityPath9 activity;

	ShowStickerPanelListener( StickerActivityPath9 activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
		activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
		// Only texturesButton gets the highlight color; the other five revert to the plain
		// drawable.
		activity.texturesButton.setBackgroundResource(R.color.colors2);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

		StickerActivityPath9.hideKeyboard( activity, activity.textEdit );
		
		activity.fontGrid.setVisibility( View.GONE );
		activity.colorGrid.setVisibility( View.GONE );
		// Unlike the color panel, this panel also shows colorsLayout beside its grid.
		activity.swatchGrid.setVisibility( View.VISIBLE );
		activity.colorsLayout.setVisibility( View.VISIBLE );

		// A new adapter is built on every click and replaces the one stored in textureAdapter.
		activity.textureAdapter = new StickerGridAdapter( activity, R.layout.row_sticker_item, StickerData.gridItems, activity );
		activity.swatchGrid.setAdapter( activity.textureAdapter );
	}
}
