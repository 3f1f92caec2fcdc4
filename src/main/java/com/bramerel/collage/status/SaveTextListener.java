/*
 * Handles the save tool. Empty text shows a toast and leaves the dialog open. Otherwise the editor
 * loses focus, the save icon is highlighted, the keyboard is hidden, and the editor view is
 * captured as a bitmap. That bitmap is added to owner.cropView as a drawable item and textDialog
 * is dismissed.
 */
package com.bramerel.collage.status;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class SaveTextListener implements View.OnClickListener {
    final Activities_QuotesLandscape owner;

    SaveTextListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        // Only a length of 0 is rejected; text made only of spaces counts as present and is saved.
        if (owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is turned off before captureView renders the editor, so the editor is not
            // focused when it is captured.
            owner.textEditor.setFocusableInTouchMode(false);
            owner.textEditor.setFocusable(false);
            owner.textEditor.clearFocus();
            owner.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
            owner.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
            owner.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
            owner.textTextureIcon.setBackgroundResource(R.drawable.image_text_14);
            owner.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
            owner.textSaveIcon.setBackgroundResource(R.color.colors2);
            Activities_QuotesLandscape.hideKeyboard(owner, owner.textEditor);
            BitmapDrawable dr = new BitmapDrawable(owner.getResources(), Activities_QuotesLandscape.captureView(owner.textEditor));
            // The item is added with the application context rather than owner.
            owner.cropView.addItem(owner.getApplicationContext(), dr);
            owner.textDialog.dismiss();
        }
    }
}
