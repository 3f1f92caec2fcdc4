/*
 * Turns the typed text into a sticker: with empty text it only shows a toast and keeps the dialog
 * open, otherwise it freezes the editor, renders it to a bitmap, adds that as a movable item to
 * the sticker view and closes the dialog.
 */
package com.bramerel.collage.locate;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.ImageItem;

class ConfirmTextListener implements OnClickListener {
	final Locate_Act activity;
	ConfirmTextListener(Locate_Act activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.textEditor.getText().toString().length() == 0) {
			  Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
		} else {
			// Focus is removed and the keyboard hidden before the editor is rendered, and the
			// editor stays unfocusable afterwards.
			activity.textEditor.setFocusableInTouchMode(false);
			activity.textEditor.setFocusable(false);
			activity.textEditor.clearFocus();
			
			activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
			activity.textTypefaceButton.setBackgroundResource(R.drawable.image_text_14);
			activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);	
			activity.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
			activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
			activity.textDoneButton.setBackgroundResource(R.color.colors2);
			
			Locate_Act.hideKeyboard(activity, activity.textEditor);
			
			// Selection display is switched off before the new item is added, and the item itself
			// is left unselected.
			activity.stickerView.setSelectionVisible(false);
			ImageItem sticker = new ImageItem(Locate_Act.renderText(activity.textEditor),activity.getResources());
			activity.stickerView.addItem(sticker);
			sticker.setSelected(false);
			sticker.setMovable(true);
			
			// Passes the image width and height, despite the variable name, as the top-left
			// translation argument to reloadLastItem.
			int[] stickerView_translated_TopLeft = {
					activity.stickerView.getImage().getWidth(),
					activity.stickerView.getImage().getHeight()
			};
			activity.stickerView.reloadLastItem(activity, true, stickerView_translated_TopLeft);
			
			// invalidate requests a redraw that includes the new item before the dialog is
			// dismissed.
			activity.stickerView.invalidate();
			activity.textDialog.dismiss();
		}	
	}
}
