/*
 * Saves the editor's current edited bitmap when clicked, or shows a short retry toast instead.
 */
package com.bramerel.collage.editor;

import android.view.View;
import android.widget.Toast;

class ApplyCurrentImageListener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    ApplyCurrentImageListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // getEditedBitmap is called twice, once to check it and once to pass it on. A null result,
        // or any exception from either branch, ends in the same "Please try again..." toast.
        try {
            if (activity.getEditedBitmap() != null) {
                Activities_EditorPortrait.saveBitmapAsync(activity, activity.getEditedBitmap());
            } else {
                Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ee) {
            Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }
}
