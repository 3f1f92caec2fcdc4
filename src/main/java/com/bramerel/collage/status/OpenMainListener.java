/*
 * Hides owner.cropScrollView and starts Activity_Main_Copy_Share. owner is not finished, so Back
 * returns to it.
 */
package com.bramerel.collage.status;

import android.content.Intent;
import android.view.View;

class OpenMainListener implements View.OnClickListener {
    final Activities_QuotesLandscape owner;

    OpenMainListener(Activities_QuotesLandscape owner) { this.owner = owner; }

    @Override
    public void onClick(View v) {
        owner.cropScrollView.setVisibility(View.GONE);
        Intent i = new Intent(owner, Activity_Main_Copy_Share.class);
        owner.startActivity(i);
    }
}
