/*
 * Done-button handler for the text editor: it rejects empty text, otherwise freezes the text
 * field, renders it into an image, adds that image as a new non-editable, selected item on the
 * sticker view, and closes the text dialog.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ConfirmTextListener implements View.OnClickListener  {
    final StickerActivityPath6 activity;

    ConfirmTextListener(StickerActivityPath6 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only a zero-length string is rejected; text of just spaces passes and is rendered.
        if (activity.textEdit.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped and the keyboard hidden before the field is captured, so the field
            // can no longer be typed into.
            activity.textEdit.setFocusableInTouchMode(false);
            activity.textEdit.setFocusable(false);
            activity.textEdit.clearFocus();

            // The done button gets the highlight and the other five tool buttons are reset.
            activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
            activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.color.colors2);

            StickerActivityPath6.hideKeyboard(activity, activity.textEdit);

            activity.stickerView.setDrawingMode(false);
            // Drawing mode is turned off first, then the text field is captured as a bitmap that
            // backs the new ImageItem.
            ImageItem item = new ImageItem(StickerActivityPath6.captureView(activity.textEdit), activity.getResources());

            activity.stickerView.addItem(item);
            item.setEditable(false);
            item.setSelected(true);
            // The base image's size goes to applyReset as a two-element array, index 0 the width
            // and index 1 the height.
            int[] scale = new int[2];
            scale[0] = activity.stickerView.getImage().getWidth();
            scale[1] = activity.stickerView.getImage().getHeight();
            activity.stickerView.applyReset(activity, true, scale);
            activity.stickerView.invalidate();

            // The dialog is dismissed last, after the item is placed and the view redrawn.
            activity.textDialog.dismiss();
        }
    }
}
