/*
 * Click handler that captures the landscape crop view as a bitmap and passes it to
 * saveBitmapInBackground. If the capture returns null, it shows a short retry toast instead.
 */
package com.bramerel.collage.status;

import android.view.View;
import android.widget.Toast;

class LandscapeSaveClickListener implements View.OnClickListener
{
    final Activities_QuotesLandscape owner;

LandscapeSaveClickListener(Activities_QuotesLandscape activities_QuotesLandscape) {
    this.owner = activities_QuotesLandscape;
}

    public void onClick(View view) {
        // Any exception from capturing or starting the save is caught and shown as the same retry
        // toast, so the click itself does not throw.
        try {
            if (this.owner.captureCropImage() != null) {
                this.owner.saveBitmapInBackground(this.owner.captureCropImage());
            } else {
                Toast.makeText(this.owner.getApplicationContext(), "Please try again...", 0).show();
            }
        } catch (Exception e) {
            Toast.makeText(this.owner.getApplicationContext(), "Please try again...", 0).show();
        }
    }
}
