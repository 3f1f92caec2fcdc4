/*
 * Click handler that hides the options panel and then has the activity open its text dialog.
 */
package com.bramerel.collage.frame;

import android.view.View;

class OpenTextDialogListener implements View.OnClickListener {
    final Act_Photo_Frame activity;
    OpenTextDialogListener(Act_Photo_Frame activity) {
        this.activity=activity;
    }
    @Override
    public void onClick(View v) {
        activity.optionsPanel.setVisibility(View.GONE);
        activity.openTextDialog();
    }
}
