/*
 * Click handler that finishes text entry. Empty text is refused with a toast. Otherwise it locks
 * the text field, highlights the done button, hides the keyboard, adds a bitmap of the text field
 * to the crop view as a new item, and closes the text dialog.
 */
package com.bramerel.collage.status;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class PortraitTextDoneClickListener implements View.OnClickListener
{
    final Activities_QuotesPortrait owner;

PortraitTextDoneClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onClick(View view) {
        // Empty text returns early, so no item is added and the dialog stays open.
        if (this.owner.textEditText.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", 0).show();
            return;
        }
        // Turning off focusability keeps the field from taking focus or input again once the text
        // is done.
        this.owner.textEditText.setFocusableInTouchMode(false);
        this.owner.textEditText.setFocusable(false);
        this.owner.textEditText.clearFocus();
        this.owner.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textAlignButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textDoneButton.setBackgroundResource(R.color.colors2);
        Activities_QuotesPortrait.hideKeyboard(this.owner, this.owner.textEditText);
        // captureView turns the text field into a bitmap, which is wrapped in a BitmapDrawable
        // with the owner's resources. The crop view therefore receives the text as an image item,
        // not as editable text.
        this.owner.cropView.addItem(this.owner.getApplicationContext(), new BitmapDrawable(this.owner.getResources(), Activities_QuotesPortrait.captureView(this.owner.textEditText)));
        // The dialog is dismissed only after the item has been added.
        this.owner.textDialog.dismiss();
    }
}
