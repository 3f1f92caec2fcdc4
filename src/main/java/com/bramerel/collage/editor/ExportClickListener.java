/*
 * Exports the crop area. When captureCropBitmap returns a bitmap, that bitmap goes to
 * saveBitmapAsync. A null capture, or any exception while capturing or starting the save, shows a
 * "try again" toast instead.
 */
package com.bramerel.collage.editor;

import android.view.View;
import android.widget.Toast;

class ExportClickListener implements View.OnClickListener {
    final Activities_EditorLandscape editorLandscape;

    ExportClickListener(final Activities_EditorLandscape a) {
        editorLandscape = a;
    }

    public void onClick(View v) {
        try {
            if (editorLandscape.captureCropBitmap() != null) {
                editorLandscape.saveBitmapAsync(editorLandscape.captureCropBitmap());
            } else {
                Toast.makeText(editorLandscape.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(editorLandscape.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }
}
