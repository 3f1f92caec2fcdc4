/*
 * Switches the text dialog's tool panel to the color grid. It highlights colorButton, hides the
 * keyboard, shows colorGrid alone among the grids, and hides colorsLayout. It then gives colorGrid
 * a fresh StickerGridSimpleAdapter over StickerData.gridItems.
 */
package com.bramerel.collage;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ShowGalleryPanelListener implements View.OnClickListener {

	final StickerActivityPath9 activity;

	ShowGalleryPanelListener( StickerActivityPath9 activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
		activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
		// Only colorButton gets the highlight color; the other five revert to the plain drawable.
		activity.colorButton.setBackgroundResource(R.color.colors2);
		activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
		activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
		activity.doneButton.setBackgroundResource(R.drawable.image_text_14);
		
		StickerActivityPath9.hideKeyboard( activity, activity.textEdit );

		// Of fontGrid, colorGrid and swatchGrid, exactly one is left visible.
		activity.fontGrid.setVisibility( View.GONE );
		activity.colorGrid.setVisibility( View.VISIBLE );
		activity.swatchGrid.setVisibility( View.GONE );
		activity.colorsLayout.setVisibility( View.GONE );

		// A new adapter is built on every click and replaces the one stored in colorAdapter.
		activity.colorAdapter = new StickerGridSimpleAdapter( activity, R.layout.row_sticker_item, StickerData.gridItems, activity );
		activity.colorGrid.setAdapter( activity.colorAdapter );
	}
}
