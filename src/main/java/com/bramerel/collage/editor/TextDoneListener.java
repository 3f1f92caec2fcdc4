/*
 * Finishes text entry by turning the text field into a bitmap sticker. It checks for text, locks
 * the field and marks the done button. It then hides the keyboard, captures the field with
 * getBitmapFromView, adds the result to the sticker view and closes the text dialog.
 */
package com.bramerel.collage.editor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextDoneListener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    TextDoneListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only an empty string is rejected. Text made of spaces alone has a length above zero and
        // is still turned into a sticker.
        if (activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is removed before the capture below, so the bitmap is taken from the field in
            // its unfocused state. Nothing in this method makes the field focusable again.
            activity.textInput.setFocusableInTouchMode(false);
            activity.textInput.setFocusable(false);
            activity.textInput.clearFocus();
            activity.keyboardTabButton.setBackgroundResource(R.drawable.image_text_14);
            activity.fontTabButton.setBackgroundResource(R.drawable.image_text_14);
            activity.imageTabButton.setBackgroundResource(R.drawable.image_text_14);
            activity.stickerTabButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.color.colors2);
            // The keyboard is hidden before the capture and before the dialog is dismissed.
            Activities_EditorPortrait.hideKeyboard(activity, activity.textInput);
            // The snapshot is taken at the field's current size, colours, gravity and background
            // alpha. Any later change to the field does not affect the sticker.
            BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), Activities_EditorPortrait.getBitmapFromView(activity.textInput));
            activity.stickerView.addItem(activity.getApplicationContext(), bitmapDrawable);
            // The dialog is dismissed only after the sticker is added. When the text is empty, the
            // dialog stays open.
            activity.textDialog.dismiss();
        }
    }
}
