/*
 * Toggles the dialogLayout panel. Opening it also closes the seek bar panel, so only one panel
 * shows at a time. The dialogHidden and functionHidden flags are kept in step with the visibility
 * so other listeners can test them, and tutorialText1 is made invisible on every click.
 */
package com.bramerel.collage.blender;

import android.view.View;
import android.widget.RelativeLayout;

class PanelToggleClickListener implements View.OnClickListener {

    final Activities_Blender activity;

    PanelToggleClickListener(Activities_Blender blender) {
        activity = blender;
    }


    @Override
    public void onClick(View v) {
        if (Activities_Blender.dialogHidden) {
            Activities_Blender.dialogLayout.setVisibility((RelativeLayout.VISIBLE));
            Activities_Blender.dialogHidden = false;

            Activities_Blender.seekBarLayout.setVisibility(RelativeLayout.GONE);
            Activities_Blender.functionHidden = true;
        } else {
            Activities_Blender.dialogLayout.setVisibility((RelativeLayout.GONE));
            Activities_Blender.dialogHidden = true;
        }

        Activities_Blender.tutorialText1.setVisibility((RelativeLayout.INVISIBLE));
    }
}
