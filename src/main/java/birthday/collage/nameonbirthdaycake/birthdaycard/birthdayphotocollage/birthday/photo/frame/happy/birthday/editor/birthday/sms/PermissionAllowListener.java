/*
 * Handles the permission dialog's allow button by dismissing the dialog, then calling back into
 * the start screen's permission check.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.app.Dialog;
import android.view.View;

/**
 * Allow on the permission dialog: closes it and asks for storage permission again.
 */
class PermissionAllowListener implements View.OnClickListener
{
	final Activities_Splash0 splash;
	final Dialog dialog;

	PermissionAllowListener(Activities_Splash0 splash, Dialog dialog)
	{
		this.splash=splash;
		this.dialog=dialog;
	}

	@Override
	public void onClick(View v)
	{
		// Dismissed before the check, so the system request is not shown under this dialog.
		dialog.dismiss();
		// Called only for what it does; its boolean result is ignored here.
		splash.hasStoragePermission();
	}
}
