/*
 * Click listener that calls Select_Effect.effectSave; the saving itself happens there.
 */
package com.bramerel.collage;

import android.view.View;

/**
 * Done on the effect screen: saves the rendered effect.
 */
class SaveEffectClickListener implements View.OnClickListener {
    final Select_Effect activity;

    SaveEffectClickListener(Select_Effect activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.effectSave();
    }
}
