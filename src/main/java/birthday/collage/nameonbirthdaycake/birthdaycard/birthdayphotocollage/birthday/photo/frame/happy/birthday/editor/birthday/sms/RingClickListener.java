/*
 * Starts Ring_Act from the home activity on each tap; home is not finished, so back returns to it.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.ring.Ring_Act;

/**
 * Ring tile: opens the ring frame editor.
 */
class RingClickListener implements View.OnClickListener
{
	final Activities_Splash1 activity;

	RingClickListener(Activities_Splash1 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity,Ring_Act.class);
		activity.startActivity(intent);
	}
}
