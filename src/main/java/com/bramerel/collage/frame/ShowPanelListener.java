/*
 * Click handler that returns to the tools: it shows toolsPanel and hides effectsPanel, the reverse
 * of what StartEffectsListener does.
 */
package com.bramerel.collage.frame;

import android.view.View;

class ShowPanelListener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    ShowPanelListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.toolsPanel.setVisibility(View.VISIBLE);
        activity.effectsPanel.setVisibility(View.GONE);
    }
}
