/*
 * Dialog click handler that leaves Activities_Echo for the Activities_Slash screen. It ignores
 * which dialog or button fired, so attaching it to any button gives the same result.
 */
package com.bramerel.collage.mirror;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Slash;

/**
 * Confirm action for the dialog: opens Activities_Slash and finishes this screen, so Back does not
 * return to it.
 */
class BackDialogYesListener implements DialogInterface.OnClickListener
{
  final Activities_Echo activity;

  BackDialogYesListener(Activities_Echo activity_Echo)
  {
    this.activity = activity_Echo;
  }

  @Override
  @SuppressLint({"InlinedApi"})
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // The Intent carries no extras or flags, so Activities_Slash starts with nothing from the
    // editor.
    Intent localIntent = new Intent(this.activity, Activities_Slash.class);
    this.activity.startActivity(localIntent);
    // finish is called after startActivity, so the next screen is already requested when this
    // activity closes.
    this.activity.finish();
  }
}
