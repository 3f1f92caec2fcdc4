/*
 * Starts the Locate_Act of the love calculator package from the home activity; home stays on the
 * back stack.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

import com.bramerel.collage.love.calculator.Locate_Act;

/**
 * Cards tile: opens the birthday card editor.
 */
class CardsClickListener implements View.OnClickListener
{
	final Activities_Splash1 activity;

	CardsClickListener(Activities_Splash1 activity)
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
