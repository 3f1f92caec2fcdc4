/*
 * Cancels the orientation dialog and starts Activities_QuotesLandscape from the home activity that
 * opened the dialog.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.DialogInterface;
import android.content.Intent;

import com.bramerel.collage.status.Activities_QuotesLandscape;

/**
 * Opens the landscape quote card; the hub stays on the back stack.
 */
class QuotesLandscapeListener implements DialogInterface.OnClickListener
{
	final QuotesClickListener parentDialog;

	QuotesLandscapeListener(QuotesClickListener parentDialog)
	{
		this.parentDialog=parentDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int choiceNo)
	{
		// Closed before starting, so the dialog is not left over the home screen when the user
		// comes back.
		dialog.cancel();
		// parentDialog.activity is the home activity, a valid context even though the dialog is
		// gone.
		Intent intent = new Intent(parentDialog.activity,Activities_QuotesLandscape.class);
		parentDialog.activity.startActivity(intent);
	}
}
