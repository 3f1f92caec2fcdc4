/*
 * Starts Activities_Blender from the home activity on each tap; home is not finished, so back
 * returns to it.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.blender.Activities_Blender;

/**
 * Blender tile: opens the blender.
 */
class BlenderClickListener implements View.OnClickListener
{
	final Activities_Splash1 activity;

	BlenderClickListener(Activities_Splash1 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		// A new activity is started on every tap; nothing stops a double tap from opening two
		// copies.
		Intent intent = new Intent(activity,Activities_Blender.class);
		activity.startActivity(intent);
	}
}
