/*
 * Opens PhotoApplication.marketUrl with an implicit VIEW intent, and shows a toast when no
 * installed app can handle it.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.bramerel.collage.save.crop.PhotoApplication;

/**
 * More apps tile: the app has no such screen, so it opens PhotoApplication.marketUrl in whichever app
 * handles VIEW for it.
 */
class MoreAppsClickListener implements View.OnClickListener
{
	final Activities_Splash1 activity;

	MoreAppsClickListener(Activities_Splash1 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v)
	{
		// Builds the same intent as the calculator and live wallpaper tiles; all three follow
		// PhotoApplication.marketUrl.
		Intent viewIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(PhotoApplication.marketUrl));
		try
		{
			activity.startActivity(viewIntent);
		}
		catch(ActivityNotFoundException e)
		{
			// Reached when no app handles VIEW for this URI; the tap then only shows this toast.
			Toast.makeText(activity,"You don't have Google Play installed OR Internet connection", Toast.LENGTH_LONG).show();
		}
	}
}
