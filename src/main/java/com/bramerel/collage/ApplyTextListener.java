/*
 * Puts the text typed in StickerActivityPath2's text dialog onto the canvas. An empty editor only
 * shows a toast. Otherwise the editor is frozen, captured as a bitmap, wrapped in an ImageItem and
 * added to the sticker view, which is then reset around the current image before the dialog
 * closes.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ApplyTextListener implements View.OnClickListener {
    final StickerActivityPath2 activity;

    ApplyTextListener(StickerActivityPath2 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the length of the string form is checked, so text made only of spaces still passes.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is dropped and the keyboard hidden before viewToBitmap captures the editor, so
            // the snapshot is taken of the unfocused view.
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);
            activity.textEditor.clearFocus();
            activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textFontButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textTextureButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textDoneButton.setBackgroundResource(R.color.colors2);
            StickerActivityPath2.hideKeyboard(activity, activity.textEditor);
            activity.stickerView.setDrawingMode(false);
            ImageItem item = new ImageItem(StickerActivityPath2.viewToBitmap(activity.textEditor), activity.getResources());

            activity.stickerView.addItem(item);
            item.setPhoto(false);
            item.setTextItem(true);
            // applyReset gets the current image's width and height as a two-element array, with
            // width first.
            int struckerPoint[] = new int[]{activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()};
            activity.stickerView.applyReset(activity, true, struckerPoint);
            activity.stickerView.invalidate();
            activity.textDialog.dismiss();
        }
    }
}
