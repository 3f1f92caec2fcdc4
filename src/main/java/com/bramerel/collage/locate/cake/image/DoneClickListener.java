/*
 * Finishes text entry. Empty text only shows a toast and leaves the dialog open. Non-empty text is
 * locked against editing, the keyboard is hidden, and a snapshot of the field is added to the
 * sticker view as a new unselected, editable image item. Then the text dialog is dismissed.
 */
package com.bramerel.collage.locate.cake.image;

import android.view.View;
import android.widget.Toast;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

import com.bramerel.collage.ImageItem;

class DoneClickListener implements View.OnClickListener
{
    final Locate_Act activity;

    DoneClickListener(Locate_Act activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // The check uses the raw text length, so a field holding only spaces still passes.
        if (activity.textEdit.getText().toString().length() == 0)
        {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        }
        else
        {
            activity.textEdit.setFocusableInTouchMode(false);
            activity.textEdit.setFocusable(false);
            activity.textEdit.clearFocus();

            // Resets every tool tab to the idle drawable and gives Done the highlight color, the
            // same pattern the other tab listeners follow.
            activity.keyboardButton.setBackgroundResource(R.drawable.image_text_14);
            activity.typefaceButton.setBackgroundResource(R.drawable.image_text_14);
            activity.colorButton.setBackgroundResource(R.drawable.image_text_14);
            activity.texturesButton.setBackgroundResource(R.drawable.image_text_14);
            activity.alignButton.setBackgroundResource(R.drawable.image_text_14);
            activity.doneButton.setBackgroundResource(R.color.colors2);

            Locate_Act.hideKeyboard(activity, activity.textEdit);

            // Existing items are deselected before the new one is added, so no item is left
            // selected afterwards.
            activity.stickerView.setItemsSelected(false);

            ImageItem item = new ImageItem(Locate_Act.captureView(activity.textEdit), activity.getResources());

            activity.stickerView.addItem(item);

            item.setSelected(false);
            item.setEditable(true);

            
            // The layers are refreshed against the size of the sticker view's current image, which
            // must therefore be non-null here.
            int[] imageSize= {activity.stickerView.getImage().getWidth(),activity.stickerView.getImage().getHeight()}; 
            activity.stickerView.refreshLayers(activity, true, imageSize);
            activity.stickerView.invalidate();

            activity.textDialog.dismiss();
        }
    }
}
