/*
 * Starts Act_Photo_Frame from the home activity on each tap; home is not finished, so back returns
 * to it.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.frame.Act_Photo_Frame;

/**
 * Frame tile: opens the photo frame editor.
 */
class FrameClickListener implements View.OnClickListener
{
	final Activities_Splash1 activity;

	FrameClickListener(Activities_Splash1 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity,Act_Photo_Frame.class);
		activity.startActivity(intent);
	}
}
