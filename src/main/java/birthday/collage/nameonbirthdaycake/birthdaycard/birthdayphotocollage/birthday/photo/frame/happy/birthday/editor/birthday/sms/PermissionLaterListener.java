/*
 * Handles the permission dialog's later button by dismissing the dialog; no permission is
 * requested and the start screen stays as it is.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.app.Dialog;
import android.view.View;

/**
 * Later on the permission dialog: closes it; Start and Creations ask again on the next tap.
 */
class PermissionLaterListener implements View.OnClickListener
{
	final Activities_Splash0 splash;
	final Dialog dialog;

	PermissionLaterListener(Activities_Splash0 splash, Dialog dialog)
	{
		this.splash=splash;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v)
	{
		dialog.dismiss();
	}
}
