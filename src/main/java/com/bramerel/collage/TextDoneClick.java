/*
 * Finishes text entry. An empty editor only shows a toast. Otherwise the editor is locked, the
 * toolbar resets with Done highlighted, and the keyboard is hidden. The editor is then captured as
 * a bitmap, added to the sticker view as a text item, and the text dialog closes.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextDoneClick implements View.OnClickListener {
	final StickerActivityPath0 activity;

	TextDoneClick(StickerActivityPath0 stickeractivitypath0) {
		activity = stickeractivitypath0;
	}

	public void onClick(View view) {
		// Only a zero-length string is rejected; text made only of spaces passes.
		if (activity.textEditor.getText().toString().length() == 0)
			Toast.makeText(activity, "Please Add Text", 0).show();
		else {
			// Stops further typing into the editor before it is captured.
			activity.textEditor.setFocusableInTouchMode(false);
			activity.textEditor.setFocusable(false);
			activity.textEditor.clearFocus();
			activity.textKeyboardButton
					.setBackgroundResource(R.drawable.image_text_14);
			activity.textTypefaceButton
					.setBackgroundResource(R.drawable.image_text_14);
			activity.textColorButton
					.setBackgroundResource(R.drawable.image_text_14);
			activity.textTexturesButton
					.setBackgroundResource(R.drawable.image_text_14);
			activity.textAlignButton
					.setBackgroundResource(R.drawable.image_text_14);
			activity.textDoneButton
					.setBackgroundResource(R.color.colors2);
			StickerActivityPath0.hideKeyboard(activity, activity.textEditor);
			// Selection is switched off before the new item is added.
			activity.stickerView.setSelectionEnabled(false);
			Bitmap bitmap = StickerActivityPath0.captureView(
					activity.textEditor);
			ImageItem imageitem = new ImageItem(bitmap,
					activity.getResources());
			activity.stickerView.addItem(imageitem);
			// The photo and text flags are set after addItem, on the same object the view now
			// holds.
			imageitem.setPhoto(false);
			imageitem.setTextItem(true);
			// Passes the base image's width and height so that loadImages works against the
			// current base image size.
			int ai[] = { activity.stickerView.getImage().getWidth(),
					activity.stickerView.getImage().getHeight() };
			activity.stickerView.loadImages(activity, true, ai);
			activity.stickerView.invalidate();
			activity.textDialog.dismiss();
		}
	}
}
