package com.bramerel.collage.mirror;

import android.view.View;

/**
 * Mirrors both the echo and mirrored bitmaps of the Echo activity on each click, storing the
 * returned bitmaps back into its fields before reapplying them.
 */
class FlipClickListener implements View.OnClickListener {

    final Activities_Echo activity;


    FlipClickListener(Activities_Echo activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View view) {
        activity.echoBitmap = activity
                .mirrorBitmap(activity.echoBitmap);
        activity.mirroredBitmap = activity
                .mirrorBitmap(activity.mirroredBitmap);
        activity.applyEchoBitmaps();
    }
}
