/*
 * Click handler that hides the options panel, then asks the activity to open its image picker.
 */
package com.bramerel.collage.frame;

import android.view.View;

class OpenImagePickerListener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    OpenImagePickerListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.optionsPanel.setVisibility(View.GONE);
        activity.openImagePicker();
    }
}
