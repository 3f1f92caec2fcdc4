/*
 * Asks the user to confirm clearing the collage with a two-button alert built from string
 * resources. The positive button runs ClearDialogConfirmListener, which wipes the layout. The
 * negative button runs ClearDialogCancelListener, which only closes the alert. Both receive this
 * listener so they can reach the activity.
 */
package com.bramerel.collage.blender;

import android.app.AlertDialog;
import android.view.View;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.R;

class ClearDialogClickListener implements View.OnClickListener {

    final Activities_Blender activity;

    ClearDialogClickListener(Activities_Blender blender) {
        activity = blender;
    }


    @Override
    public void onClick(View v) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();

        alertDialog.setTitle(activity.getResources().getString(R.string.erase_clear));

        alertDialog.setMessage(activity.getResources().getString(R.string.erase_reset));

        alertDialog.setButton(activity.getResources().getString(R.string.erase_yes), new ClearDialogConfirmListener(this));

        alertDialog.setButton2(activity.getResources().getString(R.string.erase_no), new ClearDialogCancelListener(this));

        alertDialog.show();
    }
}
