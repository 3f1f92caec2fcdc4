/*
 * Hides the portrait screen's crop image scroll strip, then starts Activity_Main_Copy_Share from
 * the portrait screen as a new activity.
 */
package com.bramerel.collage.status;

import android.content.Intent;
import android.view.View;

class OpenShareScreenClickListener implements View.OnClickListener {
    final Activities_QuotesPortrait portrait;

    OpenShareScreenClickListener(Activities_QuotesPortrait activities_QuotesPortrait) {
        this.portrait = activities_QuotesPortrait;
    }

    public void onClick(View v) {
        this.portrait.cropImageScroll.setVisibility(View.GONE);
        this.portrait.startActivity(new Intent(this.portrait, Activity_Main_Copy_Share.class));
    }
}
