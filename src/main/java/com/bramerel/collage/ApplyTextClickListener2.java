/*
 * Turns the text typed in the text dialog into a sticker on the canvas when the apply button is
 * pressed. An empty field only shows a toast. Otherwise the field is locked and the toolbar
 * highlight moves to the done button. The keyboard is hidden and the field is captured as a bitmap
 * into a new ImageItem, which is added to the sticker view. The view is then reset and redrawn
 * before the dialog closes.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ApplyTextClickListener2 implements View.OnClickListener {

	final StickerActivityPath9 activity;

	ApplyTextClickListener2( StickerActivityPath9 activity ) {
		this.activity = activity;
	}

	@Override
	public void onClick( View v ) {
		// Only a zero-length string is refused; text made only of spaces, such as "  " with length
		// 2, passes and is captured.
		if( activity.textEdit.getText().toString().length() == 0 ) {
			Toast.makeText( activity, "Please Add Text", Toast.LENGTH_SHORT ).show();
		} else {
			activity.textEdit.setFocusableInTouchMode(false);
			activity.textEdit.setFocusable(false);
			activity.textEdit.clearFocus();

			// Each tool button gets the plain drawable and only doneButton gets the highlight
			// color, marking it as the current tool.
			activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
			activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
			activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
			activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
			activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
			activity.doneButton.setBackgroundResource(R.color.colors2);

			StickerActivityPath9.hideKeyboard( activity, activity.textEdit );
			activity.stickerView.setDrawingMode( false );
			// Focus is removed and the keyboard hidden before this capture, so the bitmap is taken
			// from the field in its unfocused state.
			ImageItem item = new ImageItem( StickerActivityPath9.captureView( activity.textEdit ), activity.getResources() );

			activity.stickerView.addItem( item );
			// These flags are set after addItem, on the same object the sticker view now holds.
			item.setActive( false );
			item.setTextItem( true );

			// The reset is sized from the sticker view's current image; a 1080 by 1440 image gives
			// {1080, 1440}.
			int[] stickerSize = { activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight() };
			activity.stickerView.applyReset( activity, true, stickerSize );
			activity.stickerView.invalidate();

			activity.textDialog.dismiss();
		}
	}
}
