/*
 * Click handler for the align button. It highlights that button and cycles the text field's
 * alignment through left, right and center, storing the step in the owner's fontIndex and swapping
 * the button icon to match.
 */
package com.bramerel.collage.status;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class PortraitGravityToggleClickListener implements View.OnClickListener
{
    final Activities_QuotesPortrait owner;

PortraitGravityToggleClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
    this.owner = activities_QuotesPortrait;
}

    public void onClick(View view) {
        this.owner.textKeyboardButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textFontButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textColorButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textTexturesButton.setBackgroundResource(R.drawable.image_text_14);
        this.owner.textAlignButton.setBackgroundResource(R.color.colors2);
        this.owner.textDoneButton.setBackgroundResource(R.drawable.image_text_14);
        // fontIndex 1 means centered, 2 means left and 3 means right, and each click moves to the
        // next. For example, 1 becomes 2 with gravity 3 (Gravity.LEFT), 2 becomes 3 with 5
        // (Gravity.RIGHT), and 3 becomes 1 with 17 (Gravity.CENTER). Any other value matches no
        // branch, so only the highlights change.
        if (this.owner.fontIndex == 1) {
            this.owner.fontIndex = 2;
            this.owner.textEditText.setGravity(3);
            this.owner.textAlignButton.setImageResource(R.drawable.image_text_7);
        } else if (this.owner.fontIndex == 2) {
            this.owner.fontIndex = 3;
            this.owner.textEditText.setGravity(5);
            this.owner.textAlignButton.setImageResource(R.drawable.image_text_8);
        } else if (this.owner.fontIndex == 3) {
            this.owner.fontIndex = 1;
            this.owner.textEditText.setGravity(17);
            this.owner.textAlignButton.setImageResource(R.drawable.image_text_6);
        }
    }
}
