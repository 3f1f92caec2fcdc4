/*
 * Launches the album activity for images, with cropDialog true and portLand 2. The result comes
 * back to the landscape editor under request code 108.
 */
package com.bramerel.collage.editor;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.album.Activities_Gallery;

class OpenGalleryClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    OpenGalleryClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        Intent intent = new Intent(editorLandscape, Activities_Gallery.class);
        intent.setType("image/*");
        intent.putExtra("cropDialog", true);
        intent.putExtra("portLand", 2);
        editorLandscape.startActivityForResult(intent, 108);
    }
}
