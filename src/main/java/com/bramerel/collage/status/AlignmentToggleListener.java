/*
 * Handles the alignment button of the text tools. It marks that button as selected and steps the
 * editor's gravity through centre, left and right. The current step is kept in owner.cropMode as
 * 1, 2 or 3, and the icon image shows the new alignment.
 */
package com.bramerel.collage.status;

import android.view.Gravity;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class AlignmentToggleListener implements View.OnClickListener {
    final Activities_QuotesLandscape owner;

    AlignmentToggleListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        // Every tool icon gets the unselected background and only the alignment icon gets colors2,
        // the same pattern used by the other tool listeners.
        owner.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textTextureIcon.setBackgroundResource(R.drawable.image_text_14);
        owner.textAlignIcon.setBackgroundResource(R.color.colors2);
        owner.textSaveIcon.setBackgroundResource(R.drawable.image_text_14);
        // cycles the text alignment: center -> left -> right -> center
        if (owner.cropMode == 1) {
            owner.cropMode = 2;
            owner.textEditor.setGravity(Gravity.LEFT);
            owner.textAlignIcon.setImageResource(R.drawable.image_text_7);
        }
        else if (owner.cropMode == 2) {
            owner.cropMode = 3;
            owner.textEditor.setGravity(Gravity.RIGHT);
            owner.textAlignIcon.setImageResource(R.drawable.image_text_8);
        } else if (owner.cropMode == 3) {
            // From right it wraps back to mode 1. A cropMode outside 1 to 3 matches no branch, so
            // only the backgrounds change.
            owner.cropMode = 1;
            owner.textEditor.setGravity(Gravity.CENTER);
            owner.textAlignIcon.setImageResource(R.drawable.image_text_6);
        }
    }
}
