/*
 * Click handler for the text dialog's done button. It turns the typed text into a bitmap item on
 * the sticker view and then closes the dialog. Empty text is refused with a short toast, and the
 * dialog stays open.
 */
package com.bramerel.collage.love.calculator;

import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.ImageItem;

class DoneClickListener implements View.OnClickListener {
    final Locate_Act activity;

    public void onClick(final View view) {
        if (activity.textEditText.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", 0).show();
        } else {
            // Focus is dropped and the field is made non-focusable before the bitmap is taken. The
            // done button becomes the only highlighted tool.
            activity.textEditText.setFocusableInTouchMode(false);
            activity.textEditText.setFocusable(false);
            activity.textEditText.clearFocus();
            activity.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textFontButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textColorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textDoneButton.setBackgroundResource(R.color.colors2);
            Locate_Act.hideKeyboard(activity, activity.textEditText);
            activity.stickerView.setEditing(false);
            // The typed text is rendered to a bitmap and added to the canvas as an item
            final ImageItem imageItem = new ImageItem(Locate_Act.viewToBitmap(activity.textEditText), activity.getResources());
            activity.stickerView.addItem(imageItem);
            imageItem.setSelected(false);
            imageItem.setTextItem(true);

            // Despite its name, the array holds two values: the base image's width at index 0 and
            // its height at index 1. Both are passed to applyStyle.
            int[] width = new int[]{activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()};

            activity.stickerView.applyStyle(activity, true, width);

            activity.stickerView.invalidate();
            // The dialog is dismissed only on the non-empty path, after the view has been
            // invalidated.
            activity.textDialog.dismiss();
        }
    }

    DoneClickListener(final Locate_Act activity) {
        super();
        this.activity = activity;
    }
}
