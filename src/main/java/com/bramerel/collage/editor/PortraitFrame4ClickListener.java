/*
 * On click, replaces the portrait editor's frame image with image_port_4. The four portrait frame
 * listeners differ only in the drawable they set.
 */
package com.bramerel.collage.editor;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class PortraitFrame4ClickListener implements View.OnClickListener {
    final Activities_EditorPortrait editorPortrait;

    PortraitFrame4ClickListener(final Activities_EditorPortrait a) {
        editorPortrait = a;
    }

    public void onClick(View v) {
        editorPortrait.frameImageView.setImageResource(R.drawable.image_port_4);
    }
}
