/*
 * Switches from the tools panel to the effects panel, then builds two EffectBitmap objects and has
 * the activity load its effects.
 */
package com.bramerel.collage.frame;

import android.view.View;

import com.bramerel.collage.effects.EffectBitmap;

class StartEffectsListener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    StartEffectsListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.toolsPanel.setVisibility(View.GONE);
        activity.effectsPanel.setVisibility(View.VISIBLE);
        try {
            // The full effect is sized from screenSize, while the thumbnail effect below uses a
            // fixed 100 by 100.
            activity.fullEffect = new EffectBitmap(activity.getApplicationContext(), 0, activity.screenSize.x, activity.screenSize.y);
            activity.thumbEffect = new EffectBitmap(activity.getApplicationContext(), 0, 100, 100);
            // loadEffects runs only after both EffectBitmap constructors return without throwing.
            activity.loadEffects();
        } catch (Exception e) {
        }
    }
}
