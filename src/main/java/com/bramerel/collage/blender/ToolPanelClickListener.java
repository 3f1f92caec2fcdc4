/*
 * Toggles the seek bar panel once photoView exists; otherwise it shows a toast asking the user to
 * select an image first. Opening the seek bar closes dialogLayout, mirroring
 * PanelToggleClickListener. At tutorial step 2 it also shows blenderText1 next to the slider.
 */
package com.bramerel.collage.blender;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class ToolPanelClickListener implements View.OnClickListener {

    final Activities_Blender activity;

    ToolPanelClickListener(Activities_Blender blender) {
        activity = blender;
    }


    @Override
    public void onClick(View v) {
        if (Activities_Blender.photoView == null) {
            Toast toast1 = Toast.makeText(activity.getApplicationContext(), "Please Select Image First ?", Toast.LENGTH_SHORT);
            toast1.show();
        } else {
            if (Activities_Blender.functionHidden) {
                Activities_Blender.seekBarLayout.setVisibility((RelativeLayout.VISIBLE));
                Activities_Blender.functionHidden = false;

                Activities_Blender.dialogLayout.setVisibility((RelativeLayout.GONE));
                Activities_Blender.dialogHidden = true;
            } else {
                Activities_Blender.seekBarLayout.setVisibility((RelativeLayout.GONE));
                Activities_Blender.functionHidden = true;
            }
        }

        // This check runs even when photoView is null, so the hint can appear together with the
        // toast.
        if (Activities_Blender.prefs.getInt("tut", 9) == 2) {
            Activities_Blender.blenderText1.setVisibility((RelativeLayout.VISIBLE));
        }
    }
}
