/*
 * Finishes text entry. It rejects empty text, then makes the editor unfocusable, highlights the
 * done button and hides the keyboard. It then turns a capture of the editor into an ImageItem
 * added to the sticker view, resets the view to its base image size and closes the text dialog.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextDoneClickListener2 implements View.OnClickListener {
    final StickerActivityPath4 activity;

    TextDoneClickListener2(StickerActivityPath4 path4) {
        activity = path4;
    }

    public void onClick(View view) {
        // Empty input stops here with a short toast, leaving the editor focusable and the dialog
        // open.
        if (activity.textEdit.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", 0).show();
            return;
        }
        // Both focus modes are turned off before clearFocus so the editor cannot take focus back.
        activity.textEdit.setFocusableInTouchMode(false);
        activity.textEdit.setFocusable(false);
        activity.textEdit.clearFocus();
        activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        activity.doneImage.setBackgroundResource(R.color.colors2);
        StickerActivityPath4.hideKeyboard(activity, activity.textEdit);
        // Drawing mode is switched off before the new item is added.
        activity.stickerView.setDrawingMode(false);
        // The capture is taken after focus and the keyboard are gone.
        ImageItem stickerItem = new ImageItem(StickerActivityPath4.captureView(activity.textEdit), activity.getResources());
        activity.stickerView.addItem(stickerItem);
        // The flags are set after addItem and mark the item as text, not as a photo.
        stickerItem.setPhoto(false);
        stickerItem.setText(true);
        // The base image's width and height are passed to applyReset; for a 1080 by 1920 image
        // this is {1080, 1920}.
        int[] iArr = new int[]{activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()};
        activity.stickerView.applyReset(activity, true, iArr);
        activity.stickerView.invalidate();
        activity.textDialog.dismiss();
    }
}
