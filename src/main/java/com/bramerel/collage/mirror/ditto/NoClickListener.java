/*
 * Cancels the clicked dialog, which fires any cancel listener set on it, and changes nothing else.
 */
package com.bramerel.collage.mirror.ditto;

import android.content.DialogInterface;

class NoClickListener
  implements DialogInterface.OnClickListener
{
	final Activities_Ditto activity;

  NoClickListener(Activities_Ditto activity_Ditto)
  {
    this.activity = activity_Ditto;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
