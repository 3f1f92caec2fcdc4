/*
 * Shows an AmbilWarnaDialog over the erase screen and passes the user's choice to
 * EraseColorListener.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the colour picker for the erase screen's background.
 */
class EraseColorPickListener implements View.OnClickListener
{
	final Activities_Erase activity;

	EraseColorPickListener(Activities_Erase activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View view)
	{
		// The literal is the picker's starting colour; the chosen colour is passed to
		// EraseColorListener, built with this activity.
		new AmbilWarnaDialog(activity, 0xff00ff00, new EraseColorListener(activity)).show();
	}
}
