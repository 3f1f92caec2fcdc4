package com.bramerel.collage;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

class OpenEffectListener implements View.OnClickListener {
    final StickerActivityPath2 activity;
    
    private final Dialog dialog;
    private final Object data;

    OpenEffectListener(StickerActivityPath2 activity, Dialog dialog, Object data) {
    	this.activity = activity;
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before launching the effect screen.
        dialog.dismiss();
        Intent intent = new Intent(activity, Select_Effect.class);
        // data must be a ImageItem or the cast throws. Request code 101 identifies the result in
        // the activity.
        intent.putExtra("inputpath", ((ImageItem) this.data).getPath());
        activity.startActivityForResult(intent, 101);
    }
}
