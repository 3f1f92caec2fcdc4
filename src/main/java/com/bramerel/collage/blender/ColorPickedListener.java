/*
 * Applies the color chosen in the picker as the full-screen background of mainLayout, and during
 * tutorial step 0 moves the tutorial on to the crop step. The chosen color is kept in
 * selectedIndex, which ColorPickerOpenListener passes as the picker's starting color, so reopening
 * the picker shows the last choice. Both tool panels are closed after each pick.
 */
package com.bramerel.collage.blender;

import android.content.SharedPreferences;
import android.widget.RelativeLayout;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final ColorPickerOpenListener colorPickerOpenListener;

    ColorPickedListener(ColorPickerOpenListener listener) {
        colorPickerOpenListener = listener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, final int color) {
        colorPickerOpenListener.activity.pendingAction = 1;
        colorPickerOpenListener.activity.mainLayout.setBackgroundColor(color);
        colorPickerOpenListener.activity.selectedIndex = color;
        colorPickerOpenListener.activity.mainLayout.setLayoutParams(
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT,
                        RelativeLayout.LayoutParams.FILL_PARENT));
        // Clearing mainImage leaves the plain color visible across the whole layout.
        colorPickerOpenListener.activity.mainImage.setImageBitmap(null);
        Activities_Blender.seekBarLayout.setVisibility(RelativeLayout.GONE);
        Activities_Blender.functionHidden = true;
        Activities_Blender.dialogLayout.setVisibility(RelativeLayout.GONE);
        Activities_Blender.dialogHidden = true;

        // Tutorial step 0: after picking a background, guide the user to the crop button
        if (Activities_Blender.prefs.getInt("tut", 9) == 0) {
            Activities_Blender.dialogLayout.setVisibility(RelativeLayout.GONE);
            Activities_Blender.dialogHidden = true;
            Activities_Blender.tutorialText1.setVisibility(RelativeLayout.GONE);
            Activities_Blender.tutorialText2.setVisibility(RelativeLayout.VISIBLE);

            // Only the crop button stays usable, so the user can move on only to the next tutorial
            // step.
            Activities_Blender.backgroundButton.setEnabled(false);
            Activities_Blender.cropButton.setEnabled(true);
            Activities_Blender.opacityButton.setEnabled(false);
            Activities_Blender.resetButton.setEnabled(false);
            Activities_Blender.deleteButton.setEnabled(false);
            Activities_Blender.saveButton.setEnabled(false);

            SharedPreferences.Editor prefEditor = Activities_Blender.prefs.edit();
            // Storing 1 makes this block run only once, and later picks skip the tutorial branch.
            prefEditor.putInt("tut", 1);
            prefEditor.commit();
        }
    }

    /**
     * Cancelling leaves the background, selectedIndex and tutorial step unchanged.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {}
}
