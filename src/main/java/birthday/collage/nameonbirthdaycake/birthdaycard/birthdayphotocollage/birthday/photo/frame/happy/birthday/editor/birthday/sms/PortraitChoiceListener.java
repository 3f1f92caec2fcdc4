/*
 * Handles the Portrait button set up by ScreenTypeListener: cancels the dialog and starts
 * Activities_EditorPortrait, leaving the calling activity open.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

import com.bramerel.collage.editor.Activities_EditorPortrait;

class PortraitChoiceListener implements DialogInterface.OnClickListener
{
	final ScreenTypeListener parentDialog;

	PortraitChoiceListener(ScreenTypeListener parentDialog)
	{
		this.parentDialog=parentDialog;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int choiceNo)
	{
		// Exceptions are swallowed, so a failed start only cancels the dialog.
		try
		{
			dialog.cancel();
			Intent intent = new Intent(parentDialog.activity,Activities_EditorPortrait.class);
		    parentDialog.activity.startActivity(intent);	
		}
		catch (Exception e)
		{
		}
	}	
}
