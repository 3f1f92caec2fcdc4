/*
 * Click handler that closes its dialog and opens Select_Effect for the chosen image, passing the
 * image path under the "inputpath" extra.
 */
package com.bramerel.collage.love.calculator;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.bramerel.collage.ImageItem;
import com.bramerel.collage.Select_Effect;

class OpenEffectClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object imageItem;
    final Locate_Act activity;

    OpenEffectClickListener(Locate_Act activity, Dialog dialog, Object imageItem) {
        this.activity = activity;
        this.dialog = dialog;
        this.imageItem = imageItem;
    }

    @Override
    public void onClick(View v) {
        // Dismiss the dialog
        dialog.dismiss();

        // Launch the effect selection activity
        Intent intent = new Intent(activity, Select_Effect.class);
        // imageItem must be an ImageItem or the cast throws. The extra key must match what
        // Select_Effect reads.
        intent.putExtra("inputpath", ((ImageItem) imageItem).getImagePath());
        // Request code 101 identifies this launch when the result comes back to the activity's
        // onActivityResult.
        activity.startActivityForResult(intent, 101);
    }
}
