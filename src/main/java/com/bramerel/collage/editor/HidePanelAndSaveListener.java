/*
 * Hides the options panel and then calls removeLastItem on the activity's sticker view.
 */
package com.bramerel.collage.editor;

import android.view.View;

class HidePanelAndSaveListener implements View.OnClickListener {
    final Activities_EditorPortrait activity;

    HidePanelAndSaveListener(Activities_EditorPortrait activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.optionsPanel.setVisibility(View.GONE);
        // Unlike DeleteConfirmListener, this call has no try/catch, so any exception from
        // removeLastItem propagates out of the click.
        activity.stickerView.removeLastItem();
    }
}
