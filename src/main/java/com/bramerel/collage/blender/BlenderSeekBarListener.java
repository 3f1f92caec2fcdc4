/*
 * Redraws the blender preview as the seek bar moves, and advances the stored tutorial step when
 * the user lets go of the bar. Each progress change blurs the edges of previewBitmap again and
 * records the value in both photoView's content description and the activity's sizeProgress.
 * Because previewBitmap is always the source, the blur effects never stack. When the bar is
 * released during tutorial step 3, the hints are swapped for the reset, save and delete labels and
 * all six tool buttons are disabled. functionLayout is then handed to
 * TutorialDismissTouchListener, which re-enables the buttons on the next touch.
 */
package com.bramerel.collage.blender;

import android.content.SharedPreferences;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

class BlenderSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final Activities_Blender activity;

    BlenderSeekBarListener(Activities_Blender blender) {
        activity = blender;
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Tutorial step 3: point at the reset, save and delete buttons next
        if (Activities_Blender.prefs.getInt("tut", 9) == 3) {
            // If "tut" was never stored, getInt returns 9, which matches none of the tutorial
            // checks, so this block is skipped.
            Activities_Blender.tutorialText1.setVisibility((RelativeLayout.GONE));
            Activities_Blender.tutorialText2.setVisibility((RelativeLayout.GONE));
            Activities_Blender.hintText5.setVisibility((RelativeLayout.GONE));
            Activities_Blender.blenderText1.setVisibility((RelativeLayout.GONE));
            Activities_Blender.blenderText2.setVisibility((RelativeLayout.GONE));
            Activities_Blender.resetText.setVisibility((RelativeLayout.VISIBLE));
            Activities_Blender.saveText.setVisibility((RelativeLayout.VISIBLE));
            Activities_Blender.deleteText.setVisibility((RelativeLayout.VISIBLE));

            Activities_Blender.backgroundButton.setEnabled(false);
            Activities_Blender.cropButton.setEnabled(false);
            Activities_Blender.opacityButton.setEnabled(false);
            Activities_Blender.resetButton.setEnabled(false);
            Activities_Blender.deleteButton.setEnabled(false);
            Activities_Blender.saveButton.setEnabled(false);

            // The next touch anywhere on functionLayout ends the tutorial overlay and re-enables
            // the six buttons disabled just above.
            Activities_Blender.functionLayout.setOnTouchListener(new TutorialDismissTouchListener(this));

            // Storing 4 means this branch runs only once, and commit writes the value
            // synchronously before the method returns.
            SharedPreferences.Editor prefEditor = Activities_Blender.prefs.edit();
            prefEditor.putInt("tut", 4);
            prefEditor.commit();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progressChanged, boolean fromUser) {
        // Zero is mapped to 1 so that blurEdges never receives a zero size. Progress 0 gives
        // blurEdges(previewBitmap, 1), description "1" and sizeProgress 1, while progress 7 passes
        // 7 through unchanged.
        if (progressChanged == 0) {
            Activities_Blender.photoView.setImageBitmap(activity.blurEdges(Activities_Blender.previewBitmap, 1));
            Activities_Blender.photoView.setContentDescription("1");
            activity.sizeProgress = 1;
        } else {
            Activities_Blender.photoView.setImageBitmap(activity.blurEdges(Activities_Blender.previewBitmap, progressChanged));
            Activities_Blender.photoView.setContentDescription("" + progressChanged);
            activity.sizeProgress = progressChanged;
        }
    }
}
