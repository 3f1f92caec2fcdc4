/*
 * Finishes Activities_Exit when its first image is tapped, starting no other screen.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.view.View;

/**
 * First image of the exit screen: leaves the app (the start screen already finished itself).
 */
class FirstAdClickListener implements View.OnClickListener
{
	final Activities_Exit activity;

	FirstAdClickListener(Activities_Exit activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		// With nothing else left on the back stack, finishing this screen leaves the app.
		activity.finish();
	}
}
