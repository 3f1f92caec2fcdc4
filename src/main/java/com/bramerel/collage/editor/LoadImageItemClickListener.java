/*
 * Adds a saved image as a new sticker when it is tapped in the image list dialog. The tapped
 * item's path and decoded bitmap are written into static fields on PhotoApplication and
 * Activities_Erase. Other screens reading those fields will therefore see this last choice.
 */
package com.bramerel.collage.editor;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Erase;

import com.bramerel.collage.save.crop.ImageItem;
import com.bramerel.collage.save.crop.PhotoApplication;

class LoadImageItemClickListener implements AdapterView.OnItemClickListener {
    final Activities_EditorPortrait activity;

    LoadImageItemClickListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        // position indexes imageItems directly, so the list must be in the same order as the
        // adapter that raised the click.
        PhotoApplication.savedName = ((ImageItem) activity.imageItems.get(position)).getPath();
        // BitmapFactory.decodeFile returns null when the file cannot be read or decoded. That null
        // is still wrapped and added below.
        Activities_Erase.erasedBitmap = BitmapFactory.decodeFile(PhotoApplication.savedName);
        BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), Activities_Erase.erasedBitmap);
        activity.stickerView.addItem(activity.getApplicationContext(), bitmapDrawable);
        // The dialog is cancelled only after the item is added. If an earlier step throws, the
        // dialog stays open.
        activity.imageListDialog.cancel();
    }
}
