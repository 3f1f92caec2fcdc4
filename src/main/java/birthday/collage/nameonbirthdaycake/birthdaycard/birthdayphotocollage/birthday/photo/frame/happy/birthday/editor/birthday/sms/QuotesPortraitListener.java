/*
 * Cancels the orientation dialog and starts Activities_QuotesPortrait from the home activity that
 * opened the dialog.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.content.DialogInterface;
import android.content.Intent;

import com.bramerel.collage.status.Activities_QuotesPortrait;

/**
 * Opens the portrait quote card; the hub stays on the back stack.
 */
class QuotesPortraitListener implements DialogInterface.OnClickListener
{
	final QuotesClickListener parentDialog;

	QuotesPortraitListener(QuotesClickListener parentDialog)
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
		Intent intent = new Intent(parentDialog.activity,Activities_QuotesPortrait.class);
		parentDialog.activity.startActivity(intent);
	}
}
