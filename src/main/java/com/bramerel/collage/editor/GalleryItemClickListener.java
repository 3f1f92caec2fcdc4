/*
 * Adds a saved image to the crop view when it is picked from the saved-images list, then cancels
 * that dialog.
 */
package com.bramerel.collage.editor;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.AdapterView;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Erase;

import com.bramerel.collage.save.crop.ImageItem;
import com.bramerel.collage.save.crop.PhotoApplication;

class GalleryItemClickListener implements AdapterView.OnItemClickListener {
    final Activities_EditorLandscape editorLandscape;

    GalleryItemClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes savedImageItems directly, so the list shown must keep the same order as
        // that list, and the cast needs every entry to be an ImageItem. The path stays in the
        // static PhotoApplication.savedName. If the file cannot be decoded, decodeFile yields
        // null, and that null is still wrapped and added.
        PhotoApplication.savedName = ((ImageItem) editorLandscape.savedImageItems.get(position)).getPath();
        // The decoded bitmap is kept in the static Activities_Erase.erasedBitmap as well as being
        // wrapped for the crop view.
        Activities_Erase.erasedBitmap = BitmapFactory.decodeFile(PhotoApplication.savedName);
        BitmapDrawable bd2 = new BitmapDrawable(editorLandscape.getResources(), Activities_Erase.erasedBitmap);
        editorLandscape.cropView.addItem(editorLandscape.getApplicationContext(), bd2);
        editorLandscape.savedImagesDialog.cancel();
    }
}
