/*
 * Save button for the blender. It renders activity.mainLayout, and every view drawn inside it,
 * into an ARGB_8888 bitmap and passes that to the activity's saveBitmapAsync.
 */
package com.bramerel.collage.blender;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Toast;

/**
 * Draws the background and its layers into one bitmap and saves it.
 */
class SaveClickListener implements View.OnClickListener {

    final Activities_Blender activity;

    SaveClickListener(Activities_Blender blender) {
        activity = blender;
    }


    @Override
    public void onClick(View v) {
        View canvasView = activity.mainLayout;
        // A view not yet laid out has zero size, and createBitmap throws on a zero width or
        // height, so the user is asked to retry instead.
        if (canvasView.getWidth() == 0 || canvasView.getHeight() == 0) {
            Toast.makeText(activity.getApplicationContext(), "Please try again...", Toast.LENGTH_SHORT).show();
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(canvasView.getWidth(), canvasView.getHeight(), Bitmap.Config.ARGB_8888);
        // Drawing onto a Canvas over the bitmap copies the view's current look, including layer
        // positions and alpha.
        canvasView.draw(new Canvas(bitmap));
        activity.saveBitmapAsync(bitmap);
    }
}
