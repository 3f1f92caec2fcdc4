/*
 * Works through static state on Activities_Blender: photoView names the current selection, and the
 * layer view holding it is taken out of subLayout.
 */
package com.bramerel.collage.blender;

import android.view.View;

/**
 * Removes the selected layer from the canvas and hides the delete button until another layer is
 * touched.
 */
class DeleteClickListener implements View.OnClickListener {

    final Activities_Blender activity;

    DeleteClickListener(Activities_Blender blender) {
        activity = blender;
    }


    @Override
    public void onClick(View v) {
        if (Activities_Blender.photoView != null) {
            // The selected view is the visible child of its layer; the whole layer goes.
            activity.subLayout.removeView((View) Activities_Blender.photoView.getParent());
            // Cleared so that a second tap finds null and removes nothing more.
            Activities_Blender.photoView = null;
        }
        // Hidden even when nothing was selected.
        Activities_Blender.deleteButton.setVisibility(View.INVISIBLE);
    }
}
