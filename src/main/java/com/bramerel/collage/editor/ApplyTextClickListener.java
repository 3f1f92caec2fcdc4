/*
 * Finishes text entry in the landscape editor's text dialog. Empty text only shows a toast.
 * Otherwise the edit field is frozen, its rendered bitmap is added to the crop view as a new item,
 * and the dialog is dismissed.
 */
package com.bramerel.collage.editor;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ApplyTextClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    ApplyTextClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        // Only length 0 is rejected, so text made only of spaces passes and is rendered as it is.
        if (editorLandscape.textEditText.getText().toString().length() == 0) {
            Toast.makeText(editorLandscape, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            // Focus is removed and the keyboard hidden before getViewBitmap captures the field, so
            // the field is captured in its non-editing state.
            editorLandscape.textEditText.setFocusableInTouchMode(false);
            editorLandscape.textEditText.setFocusable(false);
            editorLandscape.textEditText.clearFocus();
            editorLandscape.textKeyboardIcon.setBackgroundResource(R.drawable.image_text_14);
            editorLandscape.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
            editorLandscape.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
            editorLandscape.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
            editorLandscape.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
            // Of the six icons, only the done icon gets the colour resource, which marks it as
            // active; the other five get the plain drawable.
            editorLandscape.textDoneIcon.setBackgroundResource(R.color.colors2);
            Activities_EditorLandscape.hideKeyboard(editorLandscape, editorLandscape.textEditText);
            BitmapDrawable bd = new BitmapDrawable(editorLandscape.getResources(), Activities_EditorLandscape.getViewBitmap(editorLandscape.textEditText));
            editorLandscape.cropView.addItem(editorLandscape.getApplicationContext(), bd);
            editorLandscape.textDialog.dismiss();
        }
    }
}
