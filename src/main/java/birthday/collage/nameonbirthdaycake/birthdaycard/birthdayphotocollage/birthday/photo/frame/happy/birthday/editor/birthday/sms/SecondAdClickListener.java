/*
 * Starts Activities_Splash0 again and finishes the exit screen when its second image is tapped.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

/**
 * Second image of the exit screen: stays in the app, back on the start screen, which finished
 * itself before opening this one.
 */
class SecondAdClickListener implements View.OnClickListener
{
	final Activities_Exit activity;

	SecondAdClickListener(Activities_Exit activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		// A fresh start screen is started because the old one already finished before this screen
		// opened.
		Intent intent = new Intent(activity,Activities_Splash0.class);
		activity.startActivity(intent);
		// Finished so that back from the new start screen does not come back here.
		activity.finish();
	}
}
