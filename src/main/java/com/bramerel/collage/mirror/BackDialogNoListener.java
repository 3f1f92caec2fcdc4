/*
 * Negative-button handler for a dialog over Activities_Echo: it keeps the activity reference but
 * acts only on the dialog passed to onClick.
 */
package com.bramerel.collage.mirror;

import android.content.DialogInterface;

class BackDialogNoListener
  implements DialogInterface.OnClickListener
{
	final Activities_Echo activity;

  BackDialogNoListener(Activities_Echo activity_Echo)
  {
    this.activity = activity_Echo;
  }

  @Override
  public void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    // Cancel only closes the dialog; the editor stays open.
    paramDialogInterface.cancel();
  }
}
