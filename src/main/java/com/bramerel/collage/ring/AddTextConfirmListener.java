/*
 * Confirms the text dialog. Empty text is rejected. Otherwise the editor is frozen, turned into a
 * bitmap, added as a new scalable layer on the sticker view, rendered at the base image's size,
 * and the dialog is closed.
 */
package com.bramerel.collage.ring;

import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.ImageItem;

class AddTextConfirmListener implements View.OnClickListener {
    final Ring_Act activity;

    AddTextConfirmListener(Ring_Act activity2) {
        this.activity = activity2;
    }

    public void onClick(View view) {
        // Empty text only shows a short toast and returns, leaving the dialog and editor open for
        // more typing.
        if (this.activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", 0).show();
            return;
        }
        // Editing is switched off and focus cleared before the editor is captured, so the captured
        // view is no longer taking input.
        this.activity.textEditor.setFocusableInTouchMode(false);
        this.activity.textEditor.setFocusable(false);
        this.activity.textEditor.clearFocus();
        // Resets the tab strip: the color tab gets the colors2 resource and every other button
        // gets image_text_14.
        this.activity.fontTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.keyboardTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.patternTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.stickerTabButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.gravityButton.setBackgroundResource(R.drawable.image_text_14);
        this.activity.colorTabButton.setBackgroundResource(R.color.colors2);
        Ring_Act.hideKeyboard(this.activity, this.activity.textEditor);
        this.activity.stickerView.setSelectionMode(false);
        // The new layer's image is whatever Ring_Act.captureView returns for the editor at this
        // moment.
        ImageItem imageItem = new ImageItem(Ring_Act.captureView(this.activity.textEditor), this.activity.getResources());
        this.activity.stickerView.addLayer(imageItem);
        // The layer is added unselected but scalable, and selection mode was turned off above, so
        // no layer is left in a selected state.
        imageItem.setSelected(false);
        imageItem.setScalable(true);
        // The render target is the base image's width and height, so the layers are laid out
        // against the full image, not the view size.
        int[] iArr = new int[]{this.activity.stickerView.getImage().getWidth(), this.activity.stickerView.getImage().getHeight()};
        this.activity.stickerView.renderLayersWithFlag(this.activity, true, iArr);
        this.activity.stickerView.invalidate();
        this.activity.textDialog.dismiss();
    }
}
