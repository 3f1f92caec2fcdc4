/*
 * Sets the photo's transparency from the blender's opacity seek bar and moves the first-run
 * tutorial from step 3 to step 4 when the user releases the bar. Every view, button and preference
 * it uses is a static field of Activities_Blender.
 */
package com.bramerel.collage.blender;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.widget.SeekBar;

class OpacitySeekListener implements SeekBar.OnSeekBarChangeListener
{
    final Activities_Blender owner;

    OpacitySeekListener(final Activities_Blender owner) {
        this.owner = owner;
    }

    @Override
    @SuppressLint("NewApi")
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // The bar is inverted: progress 0 gives full alpha. With a maximum of 255, progress 55
        // gives alpha 200.
        final int alpha = Activities_Blender.opacitySeekBar.getMax() - progress;
        if (Activities_Blender.photoView != null) {
            // API 16 and below use setAlpha(int); later versions use setImageAlpha, which takes
            // the same 0 to 255 range.
            if (Build.VERSION.SDK_INT <= 16) {
                Activities_Blender.photoView.setAlpha(alpha);
            }
            else {
                Activities_Blender.photoView.setImageAlpha(alpha);
            }
        }
    }
    
    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
    }
    
    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // The default of 9 means a missing preference never matches step 3. The step is then saved
        // as 4, so this block runs once.
        if (Activities_Blender.prefs.getInt("tut", 9) == 3) {
            // Visibility 8 is View.GONE and 0 is View.VISIBLE.
            Activities_Blender.tutorialText1.setVisibility(8);
            Activities_Blender.tutorialText2.setVisibility(8);
            Activities_Blender.hintText5.setVisibility(8);
            Activities_Blender.blenderText1.setVisibility(8);
            Activities_Blender.blenderText2.setVisibility(8);
            Activities_Blender.resetText.setVisibility(0);
            Activities_Blender.saveText.setVisibility(0);
            Activities_Blender.deleteText.setVisibility(0);
            // All six tool buttons stay disabled until a touch on functionLayout, handled by
            // TutorialTouchListener, turns them back on.
            Activities_Blender.backgroundButton.setEnabled(false);
            Activities_Blender.cropButton.setEnabled(false);
            Activities_Blender.opacityButton.setEnabled(false);
            Activities_Blender.resetButton.setEnabled(false);
            Activities_Blender.deleteButton.setEnabled(false);
            Activities_Blender.saveButton.setEnabled(false);
            Activities_Blender.functionLayout.setOnTouchListener(new TutorialTouchListener(this));
            final SharedPreferences.Editor edit = Activities_Blender.prefs.edit();
            edit.putInt("tut", 4);
            // commit writes synchronously, so step 4 is stored before the method returns.
            edit.commit();
        }
    }
}
