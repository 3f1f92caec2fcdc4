/*
 * Finishes text entry. An empty field only shows a toast. Otherwise the field is made unfocusable,
 * the done button gets colors2, the keyboard is hidden and drawing mode is turned off. The text
 * then becomes an ImageItem added to stickerView as a locked, non-editable item, the view is reset
 * to its image size and redrawn, and textDialog is dismissed.
 */
package com.bramerel.collage;

import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextDoneClickListener implements View.OnClickListener {
    final StickerActivityPath3 activity;

    TextDoneClickListener(StickerActivityPath3 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The length check runs first, so an empty field changes no button, focus or sticker
        // state.
        if( activity.textEdit.getText().toString().length() == 0) {
            Toast.makeText( activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }

        activity.textEdit.setFocusableInTouchMode( false );
        activity.textEdit.setFocusable( false );
        activity.textEdit.clearFocus();
        activity.kbImage.setBackgroundResource(R.drawable.image_text_14);
        activity.typefaceImage.setBackgroundResource(R.drawable.image_text_14);
        activity.colorImage.setBackgroundResource(R.drawable.image_text_14);
        activity.texturesImage.setBackgroundResource(R.drawable.image_text_14);
        activity.alignImage.setBackgroundResource(R.drawable.image_text_14);
        activity.doneImage.setBackgroundResource(R.color.colors2);
        StickerActivityPath3.hideKeyboard( activity, activity.textEdit );
        activity.stickerView.setDrawingMode( false );
        ImageItem textSticker = new ImageItem( StickerActivityPath3.readText( activity.textEdit ), activity.getResources());
        activity.stickerView.addItem( textSticker );
        textSticker.setEditable( false );
        textSticker.setLocked( true );
        // The reset uses the current base image's size; for example, a 1080x720 image passes
        // {1080, 720}.
        int[] imageSize = {activity.stickerView.getImage().getWidth(), activity.stickerView.getImage().getHeight()};
        activity.stickerView.applyReset( activity, true, imageSize);
        activity.stickerView.invalidate();
        activity.textDialog.dismiss();
    }
}
