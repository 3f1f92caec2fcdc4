/*
 * Starts Activities_Slash from the home activity on each tap; home stays on the back stack beneath
 * it.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.Intent;
import android.view.View;

/**
 * Editor tile: opens the tools hub (erase, saved cut-outs, mirrors, photo editor).
 */
class EditorClickListener implements View.OnClickListener
{
	final Activities_Splash1 activity;

	EditorClickListener(Activities_Splash1 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		// Activities_Slash is the hub that also holds editedBitmap, the bitmap the erase screen
		// reads.
		Intent intent = new Intent(activity,Activities_Slash.class);
		activity.startActivity(intent);
	}
}
