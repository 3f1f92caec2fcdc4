/*
 * Launches the album activity the same way as the landscape listener, but with portLand 1 instead
 * of 2. The result returns to the portrait editor under request code 108.
 */
package com.bramerel.collage.editor;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class PortraitOpenGalleryClickListener implements View.OnClickListener {
    final Activities_EditorPortrait editorPortrait;

    PortraitOpenGalleryClickListener(final Activities_EditorPortrait a) {
        editorPortrait = a;
    }

    public void onClick(View v) {
        Intent intent = new Intent(editorPortrait, Activities_Gallery.class);
        intent.setType("image/*");
        intent.putExtra("cropDialog", true);
        intent.putExtra("portLand", 1);
        editorPortrait.startActivityForResult(intent, 108);
    }
}
