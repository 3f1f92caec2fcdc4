/*
 * Shows a two-choice dialog over the home activity; each choice listener opens one of the quote
 * screens.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.view.View;

/**
 * Quotes tile: asks for the card orientation, as ScreenTypeListener does for the editor.
 */
class QuotesClickListener implements View.OnClickListener
{
	final Activities_Splash1 activity;

	QuotesClickListener(Activities_Splash1 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View view)
	{
		android.support.v7.a.af dialog = new android.support.v7.a.af(activity);
		dialog.b("Screen type : ");
		dialog.a(true);
		// Both choice listeners receive this listener, not the activity, and reach the activity
		// through its activity field.
		dialog.a("Portrait",new QuotesPortraitListener(this));
		dialog.b("Landscape",new QuotesLandscapeListener(this));

		// The dialog is rebuilt on every tap, so no state carries over between taps.
		dialog.b().show();
	}
}
