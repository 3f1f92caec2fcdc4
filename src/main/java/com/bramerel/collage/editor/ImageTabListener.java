/*
 * Switches the text editor's lower panel to the image tab. It highlights the image button and
 * hides the keyboard. It shows only imageGrid and hides the sticker controls. It then loads
 * StickerCatalog.colors into the grid through a new StickerGridSimpleAdapter. StickerTabListener
 * passes the same catalog array but uses a different adapter and leaves the controls visible.
 */
package com.bramerel.collage.editor;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerGridSimpleAdapter;
import com.bramerel.collage.StickerCatalog;

class ImageTabListener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    ImageTabListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.fontTabButton.setBackgroundResource(R.drawable.image_text_14);
        // This tab is marked with R.color.colors2 and the other five buttons are reset to
        // image_text_14.
        activity.imageTabButton.setBackgroundResource(R.color.colors2);
        activity.stickerTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        Activities_EditorPortrait.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.imageGrid.setVisibility(View.VISIBLE);
        activity.stickerGrid.setVisibility(View.GONE);
        // The sticker controls are hidden here because only the sticker tab shows them.
        activity.stickerControls.setVisibility(View.GONE);
        // A fresh adapter replaces activity.imageAdapter on every click. The previous adapter is
        // simply dropped.
        activity.imageAdapter = new StickerGridSimpleAdapter(activity, R.layout.row_sticker_item, StickerCatalog.colors, activity);
        activity.imageGrid.setAdapter(activity.imageAdapter);
    }
}
