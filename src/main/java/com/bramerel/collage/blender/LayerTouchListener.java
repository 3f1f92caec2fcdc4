/*
 * Drags blend layers and selects them. On ACTION_DOWN it publishes the touched layer through
 * static fields of Activities_Blender, shows the delete button and stores the finger offset. Each
 * ACTION_MOVE then places the layer at the raw finger position plus that offset.
 */
package com.bramerel.collage.blender;

import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Moves a blend layer with the finger. Touching a layer selects it: child 1 (the blurred, faded
 * view) becomes the view the opacity, edge-blur and delete controls act on, and child 0 (the
 * hidden unblurred copy) the bitmap the edge blur is redone from.
 */
class LayerTouchListener implements View.OnTouchListener {

    /**
     * Layer position minus raw touch point at ACTION_DOWN, kept between events so the layer holds
     * the same distance from the finger.
     */
    private float offsetX, offsetY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                RelativeLayout layer = (RelativeLayout) v;
                Activities_Blender.photoView = (ImageView) layer.getChildAt(1);
                Activities_Blender.previewBitmap = ((BitmapDrawable) ((ImageView) layer.getChildAt(0)).getDrawable()).getBitmap();
                Activities_Blender.deleteButton.setVisibility(View.VISIBLE);
                // The layer's value for sizeSeekBar is kept as text in child 1's content
                // description. A missing or non-numeric description would throw here.
                Activities_Blender.sizeSeekBar.setProgress(Integer.parseInt(Activities_Blender.photoView.getContentDescription().toString()));
                offsetX = v.getX() - event.getRawX();
                offsetY = v.getY() - event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates stay steady while the view itself moves. Example: layer x
                // 100, down at raw 150 gives offset -50, and a move to raw 210 puts the layer at
                // 160.
                v.setX(event.getRawX() + offsetX);
                v.setY(event.getRawY() + offsetY);
                break;
        }
        // Consuming every event, including DOWN, keeps the MOVE events coming to this view.
        return true;
    }
}
