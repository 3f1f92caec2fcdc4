/*
 * Starts the cake screen Locate_Act from the home activity on each tap; home stays on the back
 * stack.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.locate.cake.image.Locate_Act;

/**
 * Cake tile: opens the name-on-cake editor.
 */
class CakeClickListener implements View.OnClickListener
{
	final Activities_Splash1 activity;

	CakeClickListener(Activities_Splash1 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		// This Locate_Act is the one in the cake image package, not the same-named classes used by
		// other tiles.
		Intent intent = new Intent(activity,Locate_Act.class);
		activity.startActivity(intent);
	}
}
