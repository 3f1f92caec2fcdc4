/*
 * Done handler for the crop screen. It stores the cropped image in FLipAct's static croppedBitmap,
 * reports RESULT_OK (-1) with an empty intent, to the parent activity when there is one, and
 * closes the screen.
 */
package com.bramerel.collage.blender;

import android.content.Intent;
import android.view.View;

class CropDoneClickListener implements View.OnClickListener
{
    final FLipAct owner;

    CropDoneClickListener(final FLipAct owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {
        // The result intent carries no image, so the caller must read the static field.
        FLipAct.croppedBitmap = this.owner.cropView.getCroppedImage();
        final Intent intent = new Intent();
        if (this.owner.getParent() == null) {
            this.owner.setResult(-1, intent);
            this.owner.finish();
        }
        else {
            this.owner.getParent().setResult(-1, intent);
            this.owner.finish();
        }
    }
}
