/*
 * Handles the Echo button set up by MirrorTypeListener: cancels the dialog, starts Activities_Echo
 * from the activity held there, and finishes that activity.
 */
package birthday.collage.nameonbirthdaycake.birthdaycard.birthdayphotocollage.birthday.photo.frame.happy.birthday.editor.birthday.sms;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;

import com.bramerel.collage.mirror.Activities_Echo;

class EchoChoiceListener implements DialogInterface.OnClickListener
{
	final MirrorTypeListener parentDialog;

	EchoChoiceListener(MirrorTypeListener parentDialog)
	{
		this.parentDialog=parentDialog;
	}
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int choiceNo)
	{
		// Any exception is swallowed, so a failed start leaves the activity open with the dialog
		// already cancelled.
		try
		{
			dialog.cancel();
			Intent intent = new Intent(parentDialog.activity,Activities_Echo.class);
		    parentDialog.activity.startActivity(intent);	
		    parentDialog.activity.finish();	
		}
		catch (Exception e)
		{
		}
	}	
}
