package com.bramerel.collage.mirror;

import android.view.View;
import android.widget.Toast;

class SaveClickListener implements View.OnClickListener {

    final Activities_Echo activity;


    SaveClickListener(Activities_Echo activity) {
        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        try {
            // A null capture, or any exception from capturing or saving, shows a retry toast
            // instead of starting a save.
            if (activity.captureEchoBitmap() != null) {
                activity.saveBitmapAsync(activity
                        .captureEchoBitmap());
            } else {
                // 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity.getApplicationContext(), "Please try again...", 0).show();
            }
        } catch (Exception e) {
            Toast.makeText(activity.getApplicationContext(), "Please try again...", 0).show();
        }
    }
}
