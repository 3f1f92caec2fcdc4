/*
 * When the dialog's confirming button is pressed, starts Activities_Slash and finishes this
 * activity, so back navigation from the new screen does not return here.
 */
package com.bramerel.collage.mirror.ditto;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

import birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms.Activities_Slash;

class YesClickListener implements DialogInterface.OnClickListener
{
  final Activities_Ditto activity;

  YesClickListener(Activities_Ditto activity_Ditto)
  {
    this.activity = activity_Ditto;
  }

  @Override
  @SuppressLint({"InlinedApi"})
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    Intent localIntent = new Intent(this.activity, Activities_Slash.class);
    this.activity.startActivity(localIntent);
    this.activity.finish();
  }
}
