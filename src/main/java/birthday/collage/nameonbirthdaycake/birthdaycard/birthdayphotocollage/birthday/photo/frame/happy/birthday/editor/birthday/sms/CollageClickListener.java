/*
 * Starts MainAct from the home activity on each tap; home is not finished, so back returns to it.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.MainAct;

/**
 * Collage tile: opens the collage shape home.
 */
class CollageClickListener implements View.OnClickListener
{
	final Activities_Splash1 activity;

	CollageClickListener(Activities_Splash1 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity,MainAct.class);
		activity.startActivity(intent);
	}
}
