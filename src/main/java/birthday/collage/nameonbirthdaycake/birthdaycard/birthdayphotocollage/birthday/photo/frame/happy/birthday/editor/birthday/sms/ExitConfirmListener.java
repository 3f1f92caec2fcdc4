/*
 * Finishes Activities_Splash0 when the exit question's positive button is pressed.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.DialogInterface;

/**
 * Yes on the offline exit question: closes the start screen, which leaves the app.
 */
class ExitConfirmListener implements DialogInterface.OnClickListener
{
	final Activities_Splash0 splash;

	ExitConfirmListener(Activities_Splash0 splash)
	{
		this.splash=splash;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		// Only the start screen is finished here; the dialog closes along with its activity.
		splash.finish();
	}
}
