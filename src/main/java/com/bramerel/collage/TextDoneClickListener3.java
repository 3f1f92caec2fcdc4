/*
 * Finishes text entry. If the editor holds text, it locks the editor, highlights the done button,
 * hides the keyboard and turns off drawing mode. It then captures the editor view as a bitmap
 * inside a new ImageItem, adds that item to the sticker view, resets the view to the base image's
 * size and closes the text dialog.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextDoneClickListener3
    implements android.view.View.OnClickListener
{

    final StickerActivityPath5 activity;

    TextDoneClickListener3(StickerActivityPath5 stickerActivity)
    {
        super();
        activity = stickerActivity;
    }

    public void onClick(View view)
    {
        // Empty text only shows a toast; the dialog stays open and no item is added.
        if (activity.textEditor.getText().toString().length() == 0)
        {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        } else
        {
            // The editor stops taking focus, so its text cannot be edited again after being turned
            // into a sticker.
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);
            activity.textEditor.clearFocus();
            activity.textBgButton.setBackgroundResource(R.drawable.image_text_14);
            activity.fontButton.setBackgroundResource(R.drawable.image_text_14);
            activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.textureButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.color.colors2);
            StickerActivityPath5.hideKeyboard(activity, activity.textEditor);
            activity.stickerView.setDrawingMode(false);
            ImageItem sticker = new ImageItem(StickerActivityPath5.captureView(activity.textEditor), activity.getResources());
            activity.stickerView.addItem(sticker);
            // The new item is marked as not a photo and as editable, which tells it apart from
            // image items in the same view.
            sticker.setPhoto(false);
            sticker.setEditable(true);
            // The base image's width and height go to applyReset as a two-element array; a 1080 by
            // 1920 image gives {1080, 1920}.
            int imageSize[] = {
                activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()
            };
            activity.stickerView.applyReset(activity, true, imageSize);
            activity.stickerView.invalidate();
            activity.textDialog.dismiss();
            return;
        }
    }
}
