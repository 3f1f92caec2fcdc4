/*
 * Captures the echo layout and hands the bitmap to the activity's background save.
 * captureEchoLayout is called twice: once for the null check, and once for the bitmap that is
 * saved.
 */
package com.bramerel.collage.mirror.ditto;

import android.view.View;
import android.widget.Toast;

class SaveClickListener implements View.OnClickListener {
	final Activities_Ditto activity;

	SaveClickListener(Activities_Ditto activity_Ditto) {
		this.activity = activity_Ditto;
	}

	@Override
	public void onClick(View paramView) {
		try {
			// A null capture, or any exception, shows a retry toast.
			if (this.activity.captureEchoLayout() != null) {
				this.activity.processBitmapAsync(this.activity.captureEchoLayout());					
			} else {
				// A duration of 0 is Toast.LENGTH_SHORT.
				Toast.makeText(this.activity.getApplicationContext(), "Please try again...", 0).show();
			}
		} catch (Exception localException) {
			Toast.makeText(this.activity.getApplicationContext(), "Please try again...", 0).show();
		}
	}
}
