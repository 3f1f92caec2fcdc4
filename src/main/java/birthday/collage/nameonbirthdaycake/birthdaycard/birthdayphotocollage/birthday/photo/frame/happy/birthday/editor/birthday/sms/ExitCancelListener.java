/*
 * Dismisses the exit question when its negative button is pressed, without touching the start
 * screen.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.DialogInterface;

/**
 * No on the offline exit question: closes the question and stays.
 */
class ExitCancelListener implements DialogInterface.OnClickListener
{
	final Activities_Splash0 splash;

	ExitCancelListener(Activities_Splash0 splash)
	{
		this.splash=splash;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// cancel, not finish, so Activities_Splash0 stays open and any cancel listener on the
		// dialog also runs.
		dialog.cancel();
	}
}
