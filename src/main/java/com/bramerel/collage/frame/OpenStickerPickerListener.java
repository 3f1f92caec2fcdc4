/*
 * Click handler that first hides the options panel, then has the activity open its sticker picker.
 */
package com.bramerel.collage.frame;

import android.view.View;

class OpenStickerPickerListener implements View.OnClickListener {
    final Act_Photo_Frame activity;

    OpenStickerPickerListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
            activity.optionsPanel.setVisibility(View.GONE);
            activity.openStickerPicker();
    }
}
