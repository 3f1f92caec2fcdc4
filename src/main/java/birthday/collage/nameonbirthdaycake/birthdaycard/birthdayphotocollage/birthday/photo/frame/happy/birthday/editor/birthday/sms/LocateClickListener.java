/*
 * Starts the Locate_Act of the com.bramerel.collage.locate package from the home activity; home
 * stays on the back stack.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.locate.Locate_Act;

/**
 * Locate tile: opens the two-part frame editor.
 */
class LocateClickListener implements View.OnClickListener
{
	final Activities_Splash1 activity;

	LocateClickListener(Activities_Splash1 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		// The import chooses which of the same-named Locate_Act classes opens.
		Intent intent = new Intent(activity,Locate_Act.class);
		activity.startActivity(intent);
	}
}
