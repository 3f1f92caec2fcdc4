/*
 * Switches the text editor's lower panel to the sticker tab. It highlights the sticker button and
 * hides the keyboard. It shows the sticker grid along with the sticker controls. It then loads
 * StickerCatalog.colors into the grid through a new StickerGridAdapter. This is the only tab that
 * makes stickerControls visible, and the image and font tabs hide it again.
 */
package com.bramerel.collage.editor;

import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.StickerGridAdapter;
import com.bramerel.collage.StickerCatalog;

class StickerTabListener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    StickerTabListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.keyboardTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.fontTabButton.setBackgroundResource(R.drawable.image_text_14);
        activity.imageTabButton.setBackgroundResource(R.drawable.image_text_14);
        // This tab is marked with R.color.colors2 and the other five buttons are reset to
        // image_text_14.
        activity.stickerTabButton.setBackgroundResource(R.color.colors2);
        activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
        activity.doneButton.setBackgroundResource(R.drawable.image_text_14);

        Activities_EditorPortrait.hideKeyboard(activity, activity.textInput);
        activity.fontGrid.setVisibility(View.GONE);
        activity.imageGrid.setVisibility(View.GONE);
        activity.stickerGrid.setVisibility(View.VISIBLE);
        // The controls are shown only on this tab, alongside the sticker grid.
        activity.stickerControls.setVisibility(View.VISIBLE);
        // A fresh adapter replaces activity.stickerAdapter on every click. It uses the same
        // catalog array as the image tab, wrapped in StickerGridAdapter.
        activity.stickerAdapter = new StickerGridAdapter(activity, R.layout.row_sticker_item, StickerCatalog.colors, activity);
        activity.stickerGrid.setAdapter(activity.stickerAdapter);
    }
}
