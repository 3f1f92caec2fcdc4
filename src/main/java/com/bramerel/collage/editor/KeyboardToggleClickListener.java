/*
 * Makes the keyboard tab of the text dialog active. It highlights only the keyboard icon and then
 * toggles the soft keyboard.
 */
package com.bramerel.collage.editor;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class KeyboardToggleClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    KeyboardToggleClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        // Unlike the other tab listeners, this one does not call hideKeyboard. After the icon
        // updates, toggleSoftInput shows the keyboard (forced) if it is hidden. If it is showing,
        // the keyboard is hidden only when it was shown implicitly, so a keyboard that was forced
        // open stays up.
        editorLandscape.textKeyboardIcon.setBackgroundResource(R.color.colors2);
        editorLandscape.textTypefaceIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textColorIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textTexturesIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textAlignIcon.setBackgroundResource(R.drawable.image_text_14);
        editorLandscape.textDoneIcon.setBackgroundResource(R.drawable.image_text_14);
        ((InputMethodManager) editorLandscape.getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
