/*
 * Save button handler for the portrait screen. It captures the crop layout as a bitmap and hands
 * it to saveCroppedBitmap. If the capture returns null, or anything in the capture or save throws,
 * it shows a short "Please try again..." toast instead.
 */
package com.bramerel.collage.status;

import android.view.View;
import android.widget.Toast;

class PortraitSaveClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    PortraitSaveClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
        this.portrait = activities_QuotesPortrait;
    }

    public void onClick(View v) {
        // Any exception during capture or save shows a retry toast to the user.
        try {
            // captureCropLayout runs twice: once for the null test and again for the bitmap that
            // is passed on. The bitmap that gets saved is therefore the second capture.
            if (this.portrait.captureCropLayout() != null) {
                this.portrait.saveCroppedBitmap(this.portrait.captureCropLayout());
            } else {
                Toast.makeText(this.portrait.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(this.portrait.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
        }
    }
}
