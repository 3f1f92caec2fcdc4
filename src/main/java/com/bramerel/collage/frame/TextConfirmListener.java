/*
 * Turns the typed text into a sticker. Empty input only shows a toast and returns. Otherwise the
 * input loses focus, the done button is highlighted and the keyboard is hidden. The text is then
 * rendered to a bitmap, added to stickerLayout, and the dialog is dismissed.
 */
package com.bramerel.collage.frame;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextConfirmListener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    TextConfirmListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        // Only a zero-length string is rejected; text made only of spaces still passes.
        if (activity.textInput.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focusability is turned off for both touch and normal modes before clearFocus, so the
        // input cannot take focus again until it is re-enabled.
        activity.textInput.setFocusableInTouchMode(false);
        activity.textInput.setFocusable(false);
        activity.textInput.clearFocus();
        activity.keyboardTab.setBackgroundResource(R.drawable.image_text_14);
        activity.fontTab.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerGridTab.setBackgroundResource(R.drawable.image_text_14);
        activity.stickerTab.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.color.colors2);
        Act_Photo_Frame.hideKeyboard(activity, activity.textInput);
        BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Act_Photo_Frame.textToBitmap(activity.textInput));
        activity.stickerLayout.addItem(activity.getApplicationContext(), drawable);
        activity.textDialog.dismiss();
    }
}
