/*
 * Highlights the align icon and steps the text field's gravity through three states kept in the
 * editor's cropMode field, swapping the align icon's image to match.
 */
package com.bramerel.collage.editor;

import android.view.Gravity;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class TextAlignToggleListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    TextAlignToggleListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        editorLandscape.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        // Unlike the tab listeners, this one neither hides the keyboard nor changes which panels
        // are visible.
        editorLandscape.textAlignIcon.setBackgroundResource(R.color.colors2);
        editorLandscape.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        // Cycles the text alignment: center -> left -> right -> center
        if (editorLandscape.cropMode == 1) {
            editorLandscape.cropMode = 2;
            editorLandscape.textEditText.setGravity(Gravity.LEFT);
            editorLandscape.textAlignIcon.setImageResource(R.drawable.image_text_7);
        } else if (editorLandscape.cropMode == 2) {
            editorLandscape.cropMode = 3;
            editorLandscape.textEditText.setGravity(Gravity.RIGHT);
            editorLandscape.textAlignIcon.setImageResource(R.drawable.image_text_8);
        } else if (editorLandscape.cropMode == 3) {
            editorLandscape.cropMode = 1;
            editorLandscape.textEditText.setGravity(Gravity.CENTER);
            editorLandscape.textAlignIcon.setImageResource(R.drawable.image_text_6);
        }
    }
}
