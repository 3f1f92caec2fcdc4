/*
 * Opens the color picker dialog, starting from the last chosen color in selectedIndex, and routes
 * the picked result to ColorPickedListener.
 */
package com.bramerel.collage.blender;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickerOpenListener implements View.OnClickListener {

    final Activities_Blender activity;

    ColorPickerOpenListener(Activities_Blender blender) {
        activity = blender;
    }


    @Override
    public void onClick(View v) {
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity, activity.selectedIndex, new ColorPickedListener(this));
        dialog.show();
    }
}
