/*
 * AsyncTask that runs activity.effectFilter.applyFilter off the main thread and hands the
 * resulting bitmap to effectsView on the main thread.
 */
package com.bramerel.collage;

import android.graphics.Bitmap;
import android.os.AsyncTask;

/**
 * Renders one effect on the full-size photo in the background and shows it in the preview.
 */
class RenderEffectTask extends AsyncTask<EffectType, Void, Bitmap> {
    final Select_Effect activity;

    RenderEffectTask(Select_Effect activity) {
        this.activity = activity;
    }

    @Override
    protected Bitmap doInBackground(EffectType... types) {
        // Only the first effect type is used, with an empty second argument.
        return activity.effectFilter.applyFilter(types[0], "");
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        activity.effectsView.setResultBitmap(bitmap);
    }
}
